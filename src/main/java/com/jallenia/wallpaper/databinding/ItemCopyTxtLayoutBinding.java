/*
 * Abstract binding for item_copy_txt_layout that exposes no views and forwards its constructor
 * arguments to ViewDataBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCopyTxtLayoutBinding extends ViewDataBinding {
    protected ItemCopyTxtLayoutBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
