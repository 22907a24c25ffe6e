package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.wallpaper.view.RefreshView;
import com.szfr.zxbzdd.R;

/** Binds smartRefreshLayout, emptyLayout, rvType, rvContent by id; the layout declares no variables. */
public class FragmentHeadAndEmojiBindingImpl extends FragmentHeadAndEmojiBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smart_refresh_layout, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.rv_type, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHeadAndEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentHeadAndEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RefreshView) bindings[1], (View) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
