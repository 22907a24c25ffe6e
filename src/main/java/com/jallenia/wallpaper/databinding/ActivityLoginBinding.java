/*
 * Abstract binding type declaring no views or variables; construction goes straight to
 * ViewDataBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    protected ActivityLoginBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
