package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityHotRecommendBinding extends ViewDataBinding {
    protected ActivityHotRecommendBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
