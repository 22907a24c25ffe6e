/*
 * Hands component, root and field count to ViewDataBinding unchanged; the type adds no fields.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
    protected ActivityHistoryBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
