/*
 * Exposes three child views as final public fields, two as plain View and one as TextView, each
 * set once by the subclass constructor.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserEditTypeBinding extends ViewDataBinding {
    @NonNull
    public final View topBar;
    @NonNull
    public final View backButton;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow lookup slots 1 to 3 and are stored as given.
     */
    protected ActivityUserEditTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, View topBar, View backButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.backButton = backButton;
        this.titleText = titleText;
    }
}
