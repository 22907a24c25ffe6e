/*
 * Abstract binding type with no variables or views; it only forwards the constructor arguments to
 * ViewDataBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoanNewBinding extends ViewDataBinding {
    protected ActivityLoanNewBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
