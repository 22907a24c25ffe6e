/*
 * Abstract binding type of a layout with no variables or view fields; its Impl subclass supplies
 * every binding method.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageViewPreviewBinding extends ViewDataBinding {
    protected ActivityImageViewPreviewBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
