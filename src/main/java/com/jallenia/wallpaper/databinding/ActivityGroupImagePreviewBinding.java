/*
 * Binding base for activity_group_image_preview. It declares no view fields; callers reach views
 * through getRoot.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityGroupImagePreviewBinding extends ViewDataBinding {
    protected ActivityGroupImagePreviewBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
