/*
 * Looks up seven views by id under a data-binding root and passes them to the abstract base. A
 * static table maps ids to slots 1 through 7. The public constructor has mapBindings fill an
 * eight-slot array, and the private constructor casts each slot in table order. Adding a view
 * means changing the table, the array size and the cast list together.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.wallpaper.view.RefreshView;
import com.szfr.zxbzdd.R;

/** Binds the views of fragment_classify_live_wallpaper by id; it declares no variables. */
public class FragmentClassifyLiveWallpaperBindingImpl extends FragmentClassifyLiveWallpaperBinding {
    /**
     * Shared by all instances and filled once when the class loads; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_more, 1);
        sViewsWithIds.put(R.id.rv_static, 2);
        sViewsWithIds.put(R.id.rv_group, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.ad_container, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
    }

    public FragmentClassifyLiveWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven table slots plus the root slot; the highest table index, 7, must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentClassifyLiveWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 7 are cast only to View; slots 2 and 3 both to RecyclerView, so their order
        // comes from the table alone.
        super(bindingComponent, root, 0, (View) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3], (RefreshView) bindings[4], (FrameLayout) bindings[5], (NestedScrollView) bindings[6], (View) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was just cleared; this call tags the root with the binding itself.
        setRootTag(root);
    }

    /**
     * Zero local fields and no variables, so no change is ever pending and invalidateAll has
     * nothing to schedule.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
