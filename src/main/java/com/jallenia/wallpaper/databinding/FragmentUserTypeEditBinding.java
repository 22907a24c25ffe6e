package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserTypeEditBinding extends ViewDataBinding {
    protected FragmentUserTypeEditBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
