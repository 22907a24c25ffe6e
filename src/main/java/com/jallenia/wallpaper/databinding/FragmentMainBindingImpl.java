/*
 * Builds the main screen binding by collecting twelve id-tagged views in one pass over the root's
 * tree. It casts each slot to the type its field expects. Every data-binding hook is empty because
 * the layout binds no variables or observables, so the object works only as a view holder.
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
import com.youth.banner.Banner;

/** Binds the views of fragment_main by id; it declares no variables. */
public class FragmentMainBindingImpl extends FragmentMainBinding {
    /**
     * Each id's value is its index in the array that mapBindings fills; index 0 is reserved for
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_status_bar, 1);
        sViewsWithIds.put(R.id.tv_more2, 2);
        sViewsWithIds.put(R.id.tv_more_video, 3);
        sViewsWithIds.put(R.id.view_data_count, 4);
        sViewsWithIds.put(R.id.ll_hot_recommend, 5);
        sViewsWithIds.put(R.id.ll_meme, 6);
        sViewsWithIds.put(R.id.ll_head, 7);
        sViewsWithIds.put(R.id.ll_group, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.rv_recommend, 10);
        sViewsWithIds.put(R.id.rv_newest_video, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
    }

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 and the twelve ids at 1 to 12, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 must hold a Banner and slots 10 and 11 must hold RecyclerViews; a view of another
        // class fails its cast and aborts construction.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (Banner) bindings[9], (RecyclerView) bindings[10], (RecyclerView) bindings[11], (RefreshView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Runs once the root's layout tag has been cleared, and attaches this binding to the root
        // for later retrieval.
        setRootTag(root);
    }

    @Override public void invalidateAll() {}
    /**
     * Always false, so executePendingBindings finds nothing to do.
     */
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
