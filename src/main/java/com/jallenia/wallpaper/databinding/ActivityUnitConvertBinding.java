/*
 * Passes component, root and field count to ViewDataBinding and exposes no child views.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityUnitConvertBinding extends ViewDataBinding {
    protected ActivityUnitConvertBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
