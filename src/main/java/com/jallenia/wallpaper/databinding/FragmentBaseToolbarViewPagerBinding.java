package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBaseToolbarViewPagerBinding extends ViewDataBinding {
    protected FragmentBaseToolbarViewPagerBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
