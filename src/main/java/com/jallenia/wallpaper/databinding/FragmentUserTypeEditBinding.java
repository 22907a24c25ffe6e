/*
 * Exposes an EditText and a Button from the user-type edit layout as final fields, filled through
 * the constructor after ViewDataBinding gets the component, root and local field count.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserTypeEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final Button btnSave;

    protected FragmentUserTypeEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, Button btnSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.btnSave = btnSave;
    }
}
