/*
 * Abstract binding for the video-browse layout with no view fields; the constructor only forwards
 * to ViewDataBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoBrowseBinding extends ViewDataBinding {
    protected FragmentVideoBrowseBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
