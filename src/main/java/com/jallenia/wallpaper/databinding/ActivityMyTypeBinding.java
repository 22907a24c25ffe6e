package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyTypeBinding extends ViewDataBinding {
    protected ActivityMyTypeBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
