/*
 * Abstract binding for the user-encouragement layout: it has no view fields, only a constructor
 * that forwards to ViewDataBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserEncouragementBinding extends ViewDataBinding {
    protected FragmentUserEncouragementBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
