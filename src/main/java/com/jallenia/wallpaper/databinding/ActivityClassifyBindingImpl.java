/*
 * Looks up five ids into a 6-slot array through mapBindings, with slot 0 as the root. It passes
 * slots 1 to 5 to the parent's typed fields and stores this binding on the root. It keeps no dirty
 * flags: invalidateAll does nothing and hasPendingBindings is always false, so
 * executePendingBindings has no work.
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

/** Binds the views of activity_classify by id; it declares no variables. */
public class ActivityClassifyBindingImpl extends ActivityClassifyBinding {
    /**
     * Values are array slots, not view ids; each must match the cast and argument order in the
     * private constructor, or a ClassCastException or a swapped view follows.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_static, 1);
        sViewsWithIds.put(R.id.tv_trends, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.back_button, 5);
    }

    public ActivityClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3], (ViewPager2) bindings[4], (View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
