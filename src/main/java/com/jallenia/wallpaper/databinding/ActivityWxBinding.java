/*
 * Passes its constructor arguments to ViewDataBinding unchanged and declares no child view fields.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWxBinding extends ViewDataBinding {
    protected ActivityWxBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
