/*
 * Base binding type holding no views or variables; the constructor only passes its arguments up to
 * ViewDataBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoanResultBinding extends ViewDataBinding {
    protected ActivityLoanResultBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
