/*
 * Forwards component, root view and local field count to ViewDataBinding; it adds no child view
 * fields.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTextWallpaperBinding extends ViewDataBinding {
    protected ActivityTextWallpaperBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
