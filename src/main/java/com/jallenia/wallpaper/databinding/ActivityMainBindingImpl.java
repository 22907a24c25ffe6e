/*
 * Locates six child views by resource id in one pass over the inflated tree, casts them into the
 * base type's fields, and tags the root with this binding; it keeps no dirty state.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.szfr.zxbzdd.R;

/** Binds the views of activity_main by id; it declares no variables. */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Resource id to lookup slot, 1 through 6; the order must match the casts in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.iv_red, 4);
        sViewsWithIds.put(R.id.bottom_navigation, 5);
        sViewsWithIds.put(R.id.search, 6);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is six id slots plus slot 0, which holds the root found through its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and casts must agree: swapping slots 3 and 5 would cast a
        // BottomNavigationView to ViewPager2 and throw ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (ViewPager2) bindings[3], (ImageView) bindings[4], (BottomNavigationView) bindings[5], (View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Replaces the layout tag cleared just above with this binding, so the binding can be
        // fetched back from the root view.
        setRootTag(root);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
