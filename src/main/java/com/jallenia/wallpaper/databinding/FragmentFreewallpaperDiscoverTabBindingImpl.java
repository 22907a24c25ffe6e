/*
 * Finds the single RecyclerView under a data-binding root and passes it to the abstract base.
 * mapBindings fills a two-slot array, with the root in slot 0 and the list in slot 1. The private
 * constructor reads slot 1 and retags the root.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.szfr.zxbzdd.R;

/** Binds the views of FragmentFreewallpaperDiscoverTab by id; no variables. */
public class FragmentFreewallpaperDiscoverTabBindingImpl extends FragmentFreewallpaperDiscoverTabBinding {
    /**
     * The only id entry maps the recycler to slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentFreewallpaperDiscoverTabBindingImpl(DataBindingComponent component, View root) {
        // 2 slots: one for the root, one for the recycler.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private FragmentFreewallpaperDiscoverTabBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // A slot left null by a missing id would reach the base as a null recyclerView.
        super(component, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Called once the root's layout tag has been cleared, so the root now points at this
        // binding.
        setRootTag(root);
    }

    /**
     * These overrides keep no state, since the binding has no variables and no observed fields.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
