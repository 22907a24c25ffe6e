/*
 * Collects four child views by resource id from the inflated tree, casts each to its declared
 * widget type for the base fields, and tags the root; it keeps no dirty state.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.szfr.zxbzdd.R;

/** Binds the views of activity_power_splash by id; it declares no variables. */
public class ActivityPowerSplashBindingImpl extends ActivityPowerSplashBinding {
    /**
     * Resource id to lookup slot, 1 through 4, in the same order as the base constructor's
     * parameters.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.splash_ad_container, 2);
        sViewsWithIds.put(R.id.status_text, 3);
        sViewsWithIds.put(R.id.loading_text, 4);
    }

    public ActivityPowerSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the four id slots plus slot 0 for the root, e.g. splash_ad_container fills
        // bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityPowerSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of the wrong type in a slot makes its cast throw ClassCastException, e.g. a
        // TextView in slot 1.
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
