/*
 * Fills the settings binding from an inflated LinearLayout-rooted tree. mapBindings places the
 * root and seven id-tagged views into an 8-slot array, and the private constructor casts each slot
 * to its type in the parent's parameter order. invalidateAll then marks one pending rebind. There
 * are no variables or observed fields, so executeBindings only resets the dirty flag.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.ad.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_title is resolved through the com.jallenia.ad R class imported above, while the other
        // six ids use the com.szfr.zxbzdd R class by full name; the slot numbers 1 to 7 are what
        // the constructor reads back.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.szfr.zxbzdd.R.id.ll_function, 2);
        sViewsWithIds.put(com.szfr.zxbzdd.R.id.ll_user_license, 3);
        sViewsWithIds.put(com.szfr.zxbzdd.R.id.ll_user_private, 4);
        sViewsWithIds.put(com.szfr.zxbzdd.R.id.ll_feedback, 5);
        sViewsWithIds.put(com.szfr.zxbzdd.R.id.ll_about, 6);
        sViewsWithIds.put(com.szfr.zxbzdd.R.id.notification_switch, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: slot 6 (ll_about) is passed first
        // and slot 1 (tv_title) last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (SwitchCompat) bindings[7]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves exactly one dirty bit set and schedules a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
