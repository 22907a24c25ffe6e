/*
 * Gives typed, final access to twelve views of the main screen layout: eight plain Views, a
 * Banner, two RecyclerViews and a RefreshView. A subclass resolves the views and passes them to
 * the constructor. The constructor hands the binding component, root and local field count to
 * ViewDataBinding before storing each view.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.wallpaper.view.RefreshView;
import com.youth.banner.Banner;

public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final View viewStatusBar;
    @NonNull
    public final View tvMore2;
    @NonNull
    public final View tvMoreVideo;
    @NonNull
    public final View viewDataCount;
    @NonNull
    public final View llHotRecommend;
    @NonNull
    public final View llMeme;
    @NonNull
    public final View llHead;
    @NonNull
    public final View llGroup;
    @NonNull
    public final Banner banner;
    @NonNull
    public final RecyclerView rvRecommend;
    @NonNull
    public final RecyclerView rvNewestVideo;
    @NonNull
    public final RefreshView refreshLayout;

    /**
     * Eight parameters in a row share the type View, so the compiler cannot catch two of them
     * being swapped; only argument position decides which field receives which view.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewStatusBar, View tvMore2, View tvMoreVideo, View viewDataCount, View llHotRecommend, View llMeme, View llHead, View llGroup, Banner banner, RecyclerView rvRecommend, RecyclerView rvNewestVideo, RefreshView refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStatusBar = viewStatusBar;
        this.tvMore2 = tvMore2;
        this.tvMoreVideo = tvMoreVideo;
        this.viewDataCount = viewDataCount;
        this.llHotRecommend = llHotRecommend;
        this.llMeme = llMeme;
        this.llHead = llHead;
        this.llGroup = llGroup;
        this.banner = banner;
        this.rvRecommend = rvRecommend;
        this.rvNewestVideo = rvNewestVideo;
        this.refreshLayout = refreshLayout;
    }
}
