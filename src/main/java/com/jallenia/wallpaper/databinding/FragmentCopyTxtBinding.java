/*
 * Abstract binding exposing six views as public final fields: two held as plain View, a
 * ShapeLayout, two RecyclerViews and a RefreshView. The protected constructor stores each once in
 * the order it receives them.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.wallpaper.view.RefreshView;
import com.jallenia.wallpaper.view.ShapeLayout;

public abstract class FragmentCopyTxtBinding extends ViewDataBinding {
    /**
     * ivTipsClose and tipsLayout are both plain View, so clicks or visibility can be set without a
     * cast.
     */
    @NonNull
    public final View ivTipsClose;
    @NonNull
    public final View tipsLayout;
    @NonNull
    public final ShapeLayout shapeLayout;
    @NonNull
    public final RecyclerView typeRecycler;
    @NonNull
    public final RecyclerView listRecycler;
    @NonNull
    public final RefreshView smartRefresh;

    /**
     * typeRecycler and listRecycler share a type, so their argument order is kept only by the
     * caller.
     */
    protected FragmentCopyTxtBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivTipsClose, View tipsLayout, ShapeLayout shapeLayout, RecyclerView typeRecycler, RecyclerView listRecycler, RefreshView smartRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTipsClose = ivTipsClose;
        this.tipsLayout = tipsLayout;
        this.shapeLayout = shapeLayout;
        this.typeRecycler = typeRecycler;
        this.listRecycler = listRecycler;
        this.smartRefresh = smartRefresh;
    }
}
