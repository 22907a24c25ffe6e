/*
 * Binding base for activity_feedback. It has no view fields; callers use getRoot.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    protected ActivityFeedbackBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
