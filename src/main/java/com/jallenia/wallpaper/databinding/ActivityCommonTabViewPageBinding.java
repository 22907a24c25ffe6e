/*
 * Binding base for activity_common_tab_view_page. It declares no view fields; callers reach views
 * through getRoot.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommonTabViewPageBinding extends ViewDataBinding {
    protected ActivityCommonTabViewPageBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
