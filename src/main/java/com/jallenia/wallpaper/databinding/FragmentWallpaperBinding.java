/*
 * Keeps a RecyclerView and a plain View of the wallpaper layout as final fields. A subclass
 * supplies them through the constructor after passing the component, root and local field count on
 * to ViewDataBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View nullDataLayout;

    protected FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View nullDataLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.nullDataLayout = nullDataLayout;
    }
}
