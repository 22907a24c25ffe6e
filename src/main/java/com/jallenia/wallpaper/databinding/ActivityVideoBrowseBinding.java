/*
 * Forwards component, root view and field count to ViewDataBinding; no view fields are declared.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoBrowseBinding extends ViewDataBinding {
    protected ActivityVideoBrowseBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
