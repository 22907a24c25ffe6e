/*
 * Finds eleven views by id under a data-binding root and passes them to the abstract base. The
 * static table assigns slots 1 to 11, and mapBindings fills a twelve-slot array with the root in
 * slot 0. The private constructor casts slots 1 to 11 in order, so adding or moving a view means
 * editing the table, the array size and the cast list together.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.szfr.zxbzdd.R;

/** Binds the views of fragment_interest_wallpaper by id; it declares no variables. */
public class FragmentInterestWallpaperBindingImpl extends FragmentInterestWallpaperBinding {
    /**
     * Built once when the class loads; slot 0 is reserved for the root, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 are the text views, 6 to 10 the ll views and 11 the pager, matching the
        // constructor's parameter groups.
        sViewsWithIds.put(R.id.tv_head, 1);
        sViewsWithIds.put(R.id.tv_emoji, 2);
        sViewsWithIds.put(R.id.tv_txt, 3);
        sViewsWithIds.put(R.id.tv_group, 4);
        sViewsWithIds.put(R.id.tv_copy_txt, 5);
        sViewsWithIds.put(R.id.ll_head, 6);
        sViewsWithIds.put(R.id.ll_emojis, 7);
        sViewsWithIds.put(R.id.ll_txt, 8);
        sViewsWithIds.put(R.id.ll_group, 9);
        sViewsWithIds.put(R.id.ll_copy, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }

    public FragmentInterestWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is eleven id slots plus the root slot; index 11, the pager, is the last one that
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentInterestWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 cast to TextView, 6 to 10 to View and 11 to ViewPager2; a slot left null by
        // a missing id reaches its field as null.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (ViewPager2) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding after the layout tag on slot 0 is cleared.
        setRootTag(root);
    }

    /**
     * No variables and zero local fields, so these overrides keep no state and never update the
     * eleven views.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
