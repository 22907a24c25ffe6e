/*
 * Abstract binding base with no view fields; its constructor only hands component, root and local
 * field count to ViewDataBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLoginBinding extends ViewDataBinding {
    protected DialogLoginBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
