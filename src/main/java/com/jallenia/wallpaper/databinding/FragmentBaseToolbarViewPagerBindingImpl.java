/*
 * Locates the tab strip and pager under a data-binding root and hands them to the abstract base.
 * The static id table gives each view id a slot in the array that mapBindings fills. The public
 * constructor builds that array and the private one unpacks it by slot, so the table, the array
 * size and the casts must all agree.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.szfr.zxbzdd.R;

/** Binds the views of FragmentBaseToolbarViewPager by id; no variables. */
public class FragmentBaseToolbarViewPagerBindingImpl extends FragmentBaseToolbarViewPagerBinding {
    /**
     * Slot 0 is kept for the tagged root, so the view ids take slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public FragmentBaseToolbarViewPagerBindingImpl(DataBindingComponent component, View root) {
        // Size 3 is one root slot plus two id slots; a table index of 3 or more would fall outside
        // the array.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentBaseToolbarViewPagerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Casts follow the table: slot 1 is the TabLayout and slot 2 the ViewPager2, and a
        // mismatch fails here with ClassCastException.
        super(component, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The layout tag on slot 0 is cleared just before this, and setRootTag then marks the root
        // with this binding instead.
        setRootTag(root);
    }

    /**
     * No variables and zero local fields, so invalidateAll and executeBindings do nothing and no
     * rebind is ever reported as pending.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
