/*
 * Hands its three arguments to ViewDataBinding unchanged and declares no view fields.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTranslateBinding extends ViewDataBinding {
    protected ActivityTranslateBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
