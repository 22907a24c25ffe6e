/*
 * Turns an inflated root view into a binding that holds no dirty state and exposes no views, so
 * updates never do anything.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The tagged root of activity_head_image_browse only: nothing to bind. */
public class ActivityHeadImageBrowseBindingImpl extends ActivityHeadImageBrowseBinding {
    public ActivityHeadImageBrowseBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
