/*
 * Resolves twenty-three id-tagged views of the user screen layout in one pass and hands them to
 * the superclass constructor, each cast to its widget type. The casts cover four
 * ConstraintLayouts, five ImageViews, four LinearLayouts, a Space, a TabLayout, six TextViews, a
 * FrameLayout and a ViewPager2. No variables or observables are declared, so every binding hook is
 * a no-op and the object acts only as a typed view holder.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.szfr.zxbzdd.R;

/** Binds the views of fragment_user by id; it declares no variables. */
public class FragmentUserBindingImpl extends FragmentUserBinding {
    /**
     * Ties each id to its array slot; the numbers run from 1 to 23 without gaps because slot 0
     * holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_constraint_layout, 1);
        sViewsWithIds.put(R.id.middle_constraint_layout, 2);
        sViewsWithIds.put(R.id.bottom_constraint_layout, 3);
        sViewsWithIds.put(R.id.footer_constraint_layout, 4);
        sViewsWithIds.put(R.id.first_image_view, 5);
        sViewsWithIds.put(R.id.second_image_view, 6);
        sViewsWithIds.put(R.id.third_image_view, 7);
        sViewsWithIds.put(R.id.fourth_image_view, 8);
        sViewsWithIds.put(R.id.fifth_image_view, 9);
        sViewsWithIds.put(R.id.first_linear_layout, 10);
        sViewsWithIds.put(R.id.second_linear_layout, 11);
        sViewsWithIds.put(R.id.third_linear_layout, 12);
        sViewsWithIds.put(R.id.fourth_linear_layout, 13);
        sViewsWithIds.put(R.id.spacer, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.first_text_view, 16);
        sViewsWithIds.put(R.id.second_text_view, 17);
        sViewsWithIds.put(R.id.third_text_view, 18);
        sViewsWithIds.put(R.id.fourth_text_view, 19);
        sViewsWithIds.put(R.id.fifth_text_view, 20);
        sViewsWithIds.put(R.id.sixth_text_view, 21);
        sViewsWithIds.put(R.id.fragment_container, 22);
        sViewsWithIds.put(R.id.view_pager2, 23);
    }

    public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots, one more than the id count, so the root fits at index 0; null means there are
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional. Moving an id to a different slot number above without
        // reordering these casts either throws ClassCastException or, among same-typed views such
        // as the six TextViews, silently binds the wrong widget.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (Space) bindings[14], (TabLayout) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (FrameLayout) bindings[22], (ViewPager2) bindings[23]);
        ((View) bindings[0]).setTag(null);
        // Called after the layout tag that mapBindings matched has been removed from the root, so
        // the root now carries only this binding.
        setRootTag(root);
    }

    /**
     * There is nothing to invalidate and no pending work. Any variable id is reported as accepted
     * but not stored, and no field changes are observed.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
