/*
 * Binding base for activity_about_us. It has no view fields; callers reach views through getRoot.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    protected ActivityAboutUsBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
