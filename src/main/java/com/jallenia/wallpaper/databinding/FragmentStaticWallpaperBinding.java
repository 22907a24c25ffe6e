/*
 * Abstract holder for a single RecyclerView, passed in by the subclass constructor and kept in a
 * public final field.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStaticWallpaperBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recycleView;

    protected FragmentStaticWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycleView
        ) {
        // The Impl passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }
}
