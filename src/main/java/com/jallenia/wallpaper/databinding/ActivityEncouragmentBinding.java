/*
 * Binding base for activity_encouragment. It has no view fields; views are reached through
 * getRoot.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityEncouragmentBinding extends ViewDataBinding {
    protected ActivityEncouragmentBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
