/*
 * Abstract binding for item_free_home_vp_layout that holds no views; its constructor forwards
 * straight to ViewDataBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFreeHomeVpLayoutBinding extends ViewDataBinding {
    protected ItemFreeHomeVpLayoutBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
