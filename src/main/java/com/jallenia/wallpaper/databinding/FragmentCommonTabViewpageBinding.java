/*
 * Abstract binding base without view fields; the constructor passes its three arguments straight
 * to ViewDataBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommonTabViewpageBinding extends ViewDataBinding {
    protected FragmentCommonTabViewpageBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
