/*
 * Concrete binding for an item layout that observes no fields and declares no variables, so every
 * binding hook does nothing.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The tagged root of item_live_wallpaper_type_layout only: nothing to bind. */
public class ItemLiveWallpaperTypeLayoutBindingImpl extends ItemLiveWallpaperTypeLayoutBinding {
    public ItemLiveWallpaperTypeLayoutBindingImpl(DataBindingComponent component, View root) {
        // It observes zero fields, and setRootTag ties this binding to the root view so the
        // binding can be found again from that view.
        super(component, root, 0);
        setRootTag(root);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
