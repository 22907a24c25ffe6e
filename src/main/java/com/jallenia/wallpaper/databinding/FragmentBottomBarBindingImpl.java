/*
 * Finds the play image, cover image and title text under a data-binding root and passes them to
 * the abstract base. The id table maps each view id to a slot. The public constructor fills a slot
 * array through mapBindings, and the private constructor casts each slot into the matching base
 * field.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.szfr.zxbzdd.R;

/** Binds the views of fragment_bottom_bar by id; it declares no variables. */
public class FragmentBottomBarBindingImpl extends FragmentBottomBarBinding {
    /**
     * Slot numbers 1 to 3 must match the cast positions in the private constructor; slot 0 holds
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_play, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public FragmentBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 equals three id slots plus the root slot; an id that mapBindings does not
        // find leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 both cast to ImageView, so only the table order keeps play and cover
        // apart.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Runs after slot 0's layout tag is cleared, so the root's remaining marker is this
        // binding.
        setRootTag(root);
    }

    /**
     * With no variables and no observed fields, these overrides hold no state and executeBindings
     * writes nothing to the views.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
