/*
 * Abstract binding exposing a plain View, a RecyclerView and a RefreshView as public final fields.
 * The protected constructor assigns each once, in the order emptyView, recyclerView,
 * refreshLayout.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.wallpaper.view.RefreshView;

public abstract class FragmentHotRecommendStaticWallpaperBinding extends ViewDataBinding {
    /**
     * Held as plain View, so toggling its visibility needs no cast.
     */
    @NonNull
    public final View emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RefreshView refreshLayout;

    /**
     * The argument order must match the subclass's slots 1, 2 and 3.
     */
    protected FragmentHotRecommendStaticWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyView, RecyclerView recyclerView, RefreshView refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
