/*
 * Passes root view and field count straight to ViewDataBinding and exposes no child views of its
 * own.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityGuessLikeBinding extends ViewDataBinding {
    protected ActivityGuessLikeBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
