/*
 * Finds a RecyclerView and a FrameLayout by id under a data-binding root. The public constructor
 * has mapBindings fill a three-slot array using the static table. The private constructor casts
 * slot 1 to the list and slot 2 to the frame and passes both to the base.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.szfr.zxbzdd.R;

/** Binds the views of FragmentDesktopWallpaper by id; no variables. */
public class FragmentDesktopWallpaperBindingImpl extends FragmentDesktopWallpaperBinding {
    /**
     * Slot 0 belongs to the root, so the two ids take 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.fl_class_wallpapers, 2);
    }

    public FragmentDesktopWallpaperBindingImpl(DataBindingComponent component, View root) {
        // 3 is one root slot plus two id slots.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentDesktopWallpaperBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // A table change that swapped the slots would fail these casts with ClassCastException.
        super(component, root, 0, (RecyclerView) bindings[1], (FrameLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Replaces the cleared layout tag on the root with a reference to this binding.
        setRootTag(root);
    }

    /**
     * No variables or observed fields, so every override here either does nothing or returns a
     * fixed value.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
