package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFreewallpaperClassifyTabBinding extends ViewDataBinding {
    protected FragmentFreewallpaperClassifyTabBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
