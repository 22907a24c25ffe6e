/*
 * Tracks zero observable fields and attaches this binding to the root view for later lookup.
 * Invalidation and execution do nothing, hasPendingBindings always returns false, and setVariable
 * returns true whatever the id.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The tagged root of activity_edit_user_info2 only: nothing to bind. */
public class ActivityEditUserInfo2BindingImpl extends ActivityEditUserInfo2Binding {
    public ActivityEditUserInfo2BindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
