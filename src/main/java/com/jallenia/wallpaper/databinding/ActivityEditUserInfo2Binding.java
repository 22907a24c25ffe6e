/*
 * Binding base for activity_edit_user_info2. It has no view fields; views are reached through
 * getRoot.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditUserInfo2Binding extends ViewDataBinding {
    protected ActivityEditUserInfo2Binding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
