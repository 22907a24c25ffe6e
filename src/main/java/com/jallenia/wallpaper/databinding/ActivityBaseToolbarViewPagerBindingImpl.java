/*
 * Finds the three views by id and hands them to the parent's typed fields. Because the layout has
 * no variables, the dirty-flag cycle is minimal: invalidateAll sets one bit and requests a rebind,
 * and executeBindings only clears it.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.szfr.zxbzdd.R;

/** Binds tabLayout, tvTitle, viewPager by id; the layout declares no variables. */
public class ActivityBaseToolbarViewPagerBindingImpl extends ActivityBaseToolbarViewPagerBinding {
    /**
     * Each value is an index into the bindings array and must match the casts in the private
     * constructor; a mismatch throws ClassCastException or assigns the wrong view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings; the
     * constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBaseToolbarViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 4-slot array: slot 0 holds the root
        // and slots 1 to 3 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityBaseToolbarViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (TextView) bindings[2], (ViewPager2) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags share this lock with hasPendingBindings and executeBindings.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
