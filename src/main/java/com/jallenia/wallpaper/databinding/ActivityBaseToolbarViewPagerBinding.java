package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseToolbarViewPagerBinding extends ViewDataBinding {
    protected ActivityBaseToolbarViewPagerBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
