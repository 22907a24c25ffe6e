/*
 * Gathers twelve child views by resource id in one walk of the inflated tree, casts each to the
 * base type's field type, and tags the root with this binding. It observes nothing and holds no
 * dirty state, so its update methods are empty.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.szfr.zxbzdd.R;

/** Binds the views of activity_search by id; it declares no variables. */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {
    /**
     * Resource id to lookup slot, 1 through 12, in the order the base constructor takes its views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.history_layout, 4);
        sViewsWithIds.put(R.id.result_layout, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.query_text, 7);
        sViewsWithIds.put(R.id.clear_query_button, 8);
        sViewsWithIds.put(R.id.hint_view, 9);
        sViewsWithIds.put(R.id.clear_history_button, 10);
        sViewsWithIds.put(R.id.history_container, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 is twelve id slots plus slot 0 for the root; e.g. query_text fills bindings[7],
        // cast to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type disagrees with its cast, such as a plain View in slot 11 cast to
        // ViewGroup, throws ClassCastException here.
        super(bindingComponent, root, 0, (SearchView) bindings[1], (TabLayout) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (TextView) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (ViewGroup) bindings[11], (ViewPager2) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() {}
    /**
     * Always false: nothing is marked dirty, so no pending bind exists.
     */
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
