/*
 * Abstract data-binding base for one item layout; it hands the component, root view and
 * observed-field count to ViewDataBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTrendWallpaperLayoutBinding extends ViewDataBinding {
    protected ItemTrendWallpaperLayoutBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
