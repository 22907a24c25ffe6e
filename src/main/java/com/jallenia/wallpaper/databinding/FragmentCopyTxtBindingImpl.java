/*
 * Finds six views by id under a data-binding root and gives them to the abstract base. The static
 * table assigns slots 1 to 6, mapBindings fills a seven-slot array from the root, and the private
 * constructor casts each slot into its field. The table entries, array size and casts must change
 * together.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.wallpaper.view.RefreshView;
import com.jallenia.wallpaper.view.ShapeLayout;
import com.szfr.zxbzdd.R;

/** Binds the views of fragment_copy_txt by id; it declares no variables. */
public class FragmentCopyTxtBindingImpl extends FragmentCopyTxtBinding {
    /**
     * Filled once in the static block; the slot numbers are positions in the array mapBindings
     * returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_tips_close, 1);
        sViewsWithIds.put(R.id.tips_layout, 2);
        sViewsWithIds.put(R.id.shape_layout, 3);
        sViewsWithIds.put(R.id.type_recycler, 4);
        sViewsWithIds.put(R.id.list_recycler, 5);
        sViewsWithIds.put(R.id.smart_refresh, 6);
    }

    public FragmentCopyTxtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are six ids plus slot 0 for the root; a view whose id is missing from the layout
        // leaves a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentCopyTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must follow the table: 1 and 2 are plain View, 3 ShapeLayout, 4 and 5
        // RecyclerView, 6 RefreshView.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (ShapeLayout) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (RefreshView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Called after slot 0's tag is cleared so that the root carries this binding as its
        // marker.
        setRootTag(root);
    }

    /**
     * No variables or observed fields exist, so these overrides never change a view.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
