/*
 * Finds four views by id under a data-binding root and passes them to the abstract base. The
 * static table maps the ids to slots 1 through 4, and mapBindings fills a five-slot array whose
 * slot 0 is the root. The private constructor casts each slot in table order, so the table, the
 * size and the casts change together.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.wallpaper.view.RefreshView;
import com.szfr.zxbzdd.R;

/** Binds the views of fragment_head_and_emoji by id; it declares no variables. */
public class FragmentHeadAndEmojiBindingImpl extends FragmentHeadAndEmojiBinding {
    /**
     * Built once per class; the numbers are indices into the array mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smart_refresh_layout, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.rv_type, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
    }

    public FragmentHeadAndEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are four ids plus the root; the largest index, 4, must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentHeadAndEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is RefreshView, slot 2 plain View, and slots 3 and 4 RecyclerView, which is the
        // order the table assigns.
        super(bindingComponent, root, 0, (RefreshView) bindings[1], (View) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding after its layout tag was removed from slot 0.
        setRootTag(root);
    }

    /**
     * No variables and zero local fields, so these overrides never touch the views.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
