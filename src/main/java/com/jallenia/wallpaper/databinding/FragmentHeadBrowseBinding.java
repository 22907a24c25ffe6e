/*
 * Abstract binding base with no fields; its constructor forwards component, root and local field
 * count to ViewDataBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHeadBrowseBinding extends ViewDataBinding {
    protected FragmentHeadBrowseBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
