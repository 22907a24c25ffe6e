/*
 * Abstract binding for the item_classify_desktop layout; it holds no views and only passes its
 * arguments to ViewDataBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemClassifyDesktopBinding extends ViewDataBinding {
    protected ItemClassifyDesktopBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
