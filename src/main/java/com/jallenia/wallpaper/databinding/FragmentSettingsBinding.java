/*
 * Abstract holder for seven views of an inflated layout: five LinearLayout rows, a SwitchCompat
 * and a title TextView. Each is passed in once by the subclass constructor and kept in a public
 * final field; the class has no behaviour of its own.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout llAbout;
    @NonNull
    public final LinearLayout llFeedback;
    @NonNull
    public final LinearLayout llFunction;
    @NonNull
    public final LinearLayout llUserLicense;
    @NonNull
    public final LinearLayout llUserPrivate;
    @NonNull
    public final SwitchCompat notificationSwitch;
    @NonNull
    public final TextView tvTitle;

    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llAbout
        , LinearLayout llFeedback
        , LinearLayout llFunction
        , LinearLayout llUserLicense
        , LinearLayout llUserPrivate
        , SwitchCompat notificationSwitch
        , TextView tvTitle
        ) {
        // The parent constructor must run first; the view fields are assigned only after it
        // returns, so nothing in ViewDataBinding's constructor can see them set.
        super(_bindingComponent, _root, _localFieldCount);
        this.llAbout = llAbout;
        this.llFeedback = llFeedback;
        this.llFunction = llFunction;
        this.llUserLicense = llUserLicense;
        this.llUserPrivate = llUserPrivate;
        this.notificationSwitch = notificationSwitch;
        this.tvTitle = tvTitle;
    }
}
