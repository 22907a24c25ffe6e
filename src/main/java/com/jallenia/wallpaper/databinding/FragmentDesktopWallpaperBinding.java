/*
 * Abstract binding exposing a RecyclerView and a FrameLayout as public final fields, assigned once
 * in the protected constructor.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDesktopWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout flClassWallpapers;

    /**
     * Arguments arrive in slot order, recyclerView before flClassWallpapers.
     */
    protected FragmentDesktopWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, FrameLayout flClassWallpapers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.flClassWallpapers = flClassWallpapers;
    }
}
