/*
 * Holds final references to six views of a live-wallpaper layout: a top View, a RefreshView
 * container, an empty-state View and three RecyclerViews. A concrete subclass finds these views
 * and passes them in. The constructor forwards the binding component, root view and local field
 * count to ViewDataBinding, then stores each view once, so callers reach the views without id
 * lookups.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.wallpaper.view.RefreshView;

public abstract class FragmentLiveWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final View topView;
    @NonNull
    public final RefreshView refreshContainer;
    @NonNull
    public final View emptyView;
    @NonNull
    public final RecyclerView newestVideoRecycler;
    @NonNull
    public final RecyclerView categoryRecycler;
    @NonNull
    public final RecyclerView wallpaperRecycler;

    protected FragmentLiveWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, View topView, RefreshView refreshContainer, View emptyView, RecyclerView newestVideoRecycler, RecyclerView categoryRecycler, RecyclerView wallpaperRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.refreshContainer = refreshContainer;
        this.emptyView = emptyView;
        this.newestVideoRecycler = newestVideoRecycler;
        this.categoryRecycler = categoryRecycler;
        this.wallpaperRecycler = wallpaperRecycler;
    }
}
