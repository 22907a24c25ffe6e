/*
 * Finds the one RecyclerView under a data-binding root by id and hands it to the abstract base.
 * mapBindings fills a two-slot array, root in slot 0 and the list in slot 1. The private
 * constructor unpacks that array, and the public one only builds it.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.szfr.zxbzdd.R;

/** Binds the views of fragment_copy_txt_list by id; it declares no variables. */
public class FragmentCopyTxtListBindingImpl extends FragmentCopyTxtListBinding {
    /**
     * A single entry: the recycler id maps to slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentCopyTxtListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the root slot plus the one id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentCopyTxtListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the id were absent from the layout, slot 1 would be null and the NonNull field would
        // hold null.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, then it is tagged with this binding.
        setRootTag(root);
    }

    /**
     * Nothing is bound: invalidateAll and executeBindings are empty, and no rebind is ever
     * pending.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
