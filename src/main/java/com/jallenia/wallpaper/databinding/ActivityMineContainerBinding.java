/*
 * Passes component, root and local field count to ViewDataBinding and exposes no child view
 * fields.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineContainerBinding extends ViewDataBinding {
    protected ActivityMineContainerBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
