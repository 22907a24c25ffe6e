/*
 * Looks up three child views by resource id in one pass over the inflated tree, casts them into
 * the base fields, and tags the root with this binding; no dirty state is kept.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.szfr.zxbzdd.R;

/** Binds the views of activity_user_edit_type by id; it declares no variables. */
public class ActivityUserEditTypeBindingImpl extends ActivityUserEditTypeBinding {
    /**
     * Resource id to lookup slot, 1 through 3; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }

    public ActivityUserEditTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is three id slots plus the root slot, e.g. title_text fills bindings[3], cast to
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityUserEditTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() {}
    /**
     * Always false, since nothing ever marks the binding dirty.
     */
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
