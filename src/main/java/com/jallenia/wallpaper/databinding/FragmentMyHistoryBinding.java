/*
 * Abstract binding for the my-history layout that exposes no views and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyHistoryBinding extends ViewDataBinding {
    protected FragmentMyHistoryBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
