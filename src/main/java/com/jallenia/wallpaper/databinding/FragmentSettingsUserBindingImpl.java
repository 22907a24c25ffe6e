/*
 * Builds the user settings binding from a ConstraintLayout-rooted tree in one pass. Fourteen ids
 * map to slots 1 to 14, mapBindings fills a 15-slot array with the root in slot 0, and the private
 * constructor casts each slot into the parent's parameter order. Afterwards the binding holds one
 * dirty bit under its own lock: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.szfr.zxbzdd.R;

public class FragmentSettingsUserBindingImpl extends FragmentSettingsUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSetting, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.but_title_back, 3);
        sViewsWithIds.put(R.id.tv_title_body, 4);
        sViewsWithIds.put(R.id.llSetting1, 5);
        sViewsWithIds.put(R.id.ll_user_license, 6);
        sViewsWithIds.put(R.id.ll_user_private, 7);
        sViewsWithIds.put(R.id.llSetting2, 8);
        sViewsWithIds.put(R.id.ll_feedback, 9);
        sViewsWithIds.put(R.id.ll_about, 10);
        sViewsWithIds.put(R.id.llSetting3, 11);
        sViewsWithIds.put(R.id.notification_switch, 12);
        sViewsWithIds.put(R.id.rl_user_out_login, 13);
        sViewsWithIds.put(R.id.rl_user_login_cancel, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSettingsUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at index 0 plus indexes 1 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent. For example, but_title_back is slot 3
        // and goes first as the ImageView, while viewSetting, slot 1, goes last as the plain View.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (SwitchCompat) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[1]
            );
        // Slot 0 is the root itself, kept privately because the parent exposes no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Only clears the flag: there are no variables or expressions whose values would need writing
     * to views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
