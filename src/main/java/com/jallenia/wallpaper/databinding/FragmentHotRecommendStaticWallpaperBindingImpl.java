/*
 * Finds three views by id under a data-binding root and passes them to the abstract base. The
 * static table maps the ids to slots 1 to 3. mapBindings fills a four-slot array with the root in
 * slot 0, and the private constructor casts each slot into its field.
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

/** Binds the views of fragment_hot_recommend_static_wallpaper by id; it declares no variables. */
public class FragmentHotRecommendStaticWallpaperBindingImpl extends FragmentHotRecommendStaticWallpaperBinding {
    /**
     * Filled once in the static block; the slot numbers must equal the indices read in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }

    public FragmentHotRecommendStaticWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is three id slots plus one root slot; a missing id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentHotRecommendStaticWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 casts to View, slot 2 to RecyclerView and slot 3 to RefreshView; a wrong cast
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0, (View) bindings[1], (RecyclerView) bindings[2], (RefreshView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Runs after slot 0's layout tag is cleared, tagging the root with this binding.
        setRootTag(root);
    }

    /**
     * Nothing is bound: no variables, no observed fields and empty executeBindings.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
