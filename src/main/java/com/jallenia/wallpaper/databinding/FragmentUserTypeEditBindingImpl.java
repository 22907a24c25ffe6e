/*
 * Locates the edit layout's two views in one walk of the root's tree and passes them, cast, to the
 * abstract binding. All binding hooks stay empty because no data is bound.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.szfr.zxbzdd.R;

/** Binds etContent, btnSave by id; the layout declares no variables. */
public class FragmentUserTypeEditBindingImpl extends FragmentUserTypeEditBinding {
    /**
     * Slot numbers for the two ids; 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.btn_save, 2);
    }

    public FragmentUserTypeEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, et_content, btn_save.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentUserTypeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view at et_content that is not an EditText fails this cast.
        super(bindingComponent, root, 0, (EditText) bindings[1], (Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    /**
     * Empty because there is nothing to rebind.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
