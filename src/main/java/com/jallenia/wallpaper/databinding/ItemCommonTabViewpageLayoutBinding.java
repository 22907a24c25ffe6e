/*
 * Abstract binding for item_common_tab_viewpage_layout with no view fields; its constructor just
 * forwards to ViewDataBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCommonTabViewpageLayoutBinding extends ViewDataBinding {
    protected ItemCommonTabViewpageLayoutBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
