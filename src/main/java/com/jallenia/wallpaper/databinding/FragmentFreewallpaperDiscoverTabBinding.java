package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFreewallpaperDiscoverTabBinding extends ViewDataBinding {
    protected FragmentFreewallpaperDiscoverTabBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
