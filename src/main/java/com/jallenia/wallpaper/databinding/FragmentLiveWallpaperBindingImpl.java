/*
 * Finds the live-wallpaper layout's tagged views in a single walk of the view tree. It casts each
 * one to its field type and hands them to the abstract binding. No data expressions exist, so each
 * lifecycle hook below either does nothing or reports that there is no work.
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

/** Binds the views of fragment_live_wallpaper by id; it declares no variables. */
public class FragmentLiveWallpaperBindingImpl extends FragmentLiveWallpaperBinding {
    /**
     * Maps a layout id to its slot in the bindings array; slot 0 belongs to the root, so the ids
     * are numbered from 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.refresh_container, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.newest_video_recycler, 4);
        sViewsWithIds.put(R.id.category_recycler, 5);
        sViewsWithIds.put(R.id.wallpaper_recycler, 6);
    }

    public FragmentLiveWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots, one for the root plus ids 1 to 6; null says the layout includes no
        // other bound layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentLiveWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (RefreshView) bindings[2], (View) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // The line above drops the layout tag that mapBindings used to recognise the root; this
        // call then stores the binding on the root so it can be looked up from that view.
        setRootTag(root);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
