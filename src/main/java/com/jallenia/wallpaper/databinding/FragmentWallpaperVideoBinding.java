/*
 * Holds final references to a RefreshView, a RecyclerView and a plain View from the
 * wallpaper-video layout. The constructor hands the binding component, root and local field count
 * to ViewDataBinding, then stores the three views in the order given.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.wallpaper.view.RefreshView;

public abstract class FragmentWallpaperVideoBinding extends ViewDataBinding {
    @NonNull
    public final RefreshView refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View nullDataLayout;

    protected FragmentWallpaperVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshView refreshLayout, RecyclerView recyclerView, View nullDataLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.nullDataLayout = nullDataLayout;
    }
}
