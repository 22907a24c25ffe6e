/*
 * Holds final references to three views of its layout: a SmartRefreshLayout, a plain View and a
 * RecyclerView. The constructor passes its first three arguments to ViewDataBinding, then stores
 * the views that a subclass supplies, in the order given.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRingVpBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout fragmentSmartRefresh;
    @NonNull
    public final View fragmentVideoNullData;
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentRingVpBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout fragmentSmartRefresh, View fragmentVideoNullData, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentSmartRefresh = fragmentSmartRefresh;
        this.fragmentVideoNullData = fragmentVideoNullData;
        this.recyclerView = recyclerView;
    }
}
