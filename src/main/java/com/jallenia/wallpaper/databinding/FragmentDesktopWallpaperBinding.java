package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDesktopWallpaperBinding extends ViewDataBinding {
    protected FragmentDesktopWallpaperBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
