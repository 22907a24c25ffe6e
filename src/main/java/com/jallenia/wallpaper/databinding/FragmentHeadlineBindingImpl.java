/*
 * Binding that exposes no views, yet still walks the root through mapBindings to find it in slot
 * 0. With no id table, the array has room only for the root. The private constructor clears the
 * root's layout tag and tags it with this binding instead.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.szfr.zxbzdd.R;

/** The tagged root of fragment_headline only: nothing to bind. */
public class FragmentHeadlineBindingImpl extends FragmentHeadlineBinding {

    public FragmentHeadlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null id table and size 1 mean only the tagged root is collected, into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentHeadlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the base, only the component, the root and zero local fields.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Follows the clearing of slot 0's tag; the root then carries this binding.
        setRootTag(root);
    }

    /**
     * With nothing bound, invalidateAll and executeBindings are empty and no rebind is ever
     * pending.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
