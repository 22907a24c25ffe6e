/*
 * Abstract data-binding base for one item layout; it passes the component, root view and
 * observed-field count straight to ViewDataBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHotRecommendStaticWallpaperLayoutBinding extends ViewDataBinding {
    protected ItemHotRecommendStaticWallpaperLayoutBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
