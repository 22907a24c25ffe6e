/*
 * Abstract binding that exposes seven views of one screen as public final fields: two
 * RecyclerViews, a RefreshView, a FrameLayout, a NestedScrollView and two views held only as View.
 * The protected constructor takes them in a fixed order and stores each once.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.wallpaper.view.RefreshView;

public abstract class FragmentClassifyLiveWallpaperBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View tvMore;
    @NonNull
    public final RecyclerView rvStatic;
    @NonNull
    public final RecyclerView rvGroup;
    /**
     * RefreshView is the app's own view class from its view package.
     */
    @NonNull
    public final RefreshView refreshLayout;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Also held as plain View, like tvMore.
     */
    @NonNull
    public final View contentLayout;

    /**
     * Parameter order must match the subclass's slot order; rvStatic and rvGroup share a type, so
     * swapping them would still compile.
     */
    protected FragmentClassifyLiveWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, View tvMore, RecyclerView rvStatic, RecyclerView rvGroup, RefreshView refreshLayout, FrameLayout adContainer, NestedScrollView scrollView, View contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMore = tvMore;
        this.rvStatic = rvStatic;
        this.rvGroup = rvGroup;
        this.refreshLayout = refreshLayout;
        this.adContainer = adContainer;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
    }
}
