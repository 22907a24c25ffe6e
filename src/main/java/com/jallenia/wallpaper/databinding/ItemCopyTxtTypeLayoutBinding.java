/*
 * Abstract binding for item_copy_txt_type_layout: it has no view fields, and the constructor only
 * calls ViewDataBinding's constructor.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCopyTxtTypeLayoutBinding extends ViewDataBinding {
    protected ItemCopyTxtTypeLayoutBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
