package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMomentsImgBinding extends ViewDataBinding {
    protected FragmentMomentsImgBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
