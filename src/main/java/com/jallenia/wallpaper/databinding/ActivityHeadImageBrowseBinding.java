/*
 * Forwards the component, root view and local field count to ViewDataBinding; no child view is
 * exposed here.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityHeadImageBrowseBinding extends ViewDataBinding {
    protected ActivityHeadImageBrowseBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
