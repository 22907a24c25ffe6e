/*
 * Abstract binding exposing a RefreshView, a plain View and two RecyclerViews as public final
 * fields. The protected constructor assigns each once, in the order the subclass passes them.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.wallpaper.view.RefreshView;

public abstract class FragmentHeadAndEmojiBinding extends ViewDataBinding {
    @NonNull
    public final RefreshView smartRefreshLayout;
    /**
     * Held as plain View, so only View methods such as setVisibility are available without a cast.
     */
    @NonNull
    public final View emptyLayout;
    @NonNull
    public final RecyclerView rvType;
    @NonNull
    public final RecyclerView rvContent;

    /**
     * rvType and rvContent share a type; only argument order tells them apart.
     */
    protected FragmentHeadAndEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshView smartRefreshLayout, View emptyLayout, RecyclerView rvType, RecyclerView rvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
        this.emptyLayout = emptyLayout;
        this.rvType = rvType;
        this.rvContent = rvContent;
    }
}
