/*
 * Abstract holder for the fourteen views of a user settings layout: an ImageView, eight
 * LinearLayouts, a SwitchCompat, three TextViews and one plain View. The subclass constructor
 * passes each view once, and each is kept in a public final field. The class adds no behaviour.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingsUserBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView butTitleBack;
    @NonNull
    public final LinearLayout llAbout;
    @NonNull
    public final LinearLayout llFeedback;
    @NonNull
    public final LinearLayout llSetting1;
    @NonNull
    public final LinearLayout llSetting2;
    @NonNull
    public final LinearLayout llSetting3;
    @NonNull
    public final LinearLayout llUserLicense;
    @NonNull
    public final LinearLayout llUserPrivate;
    @NonNull
    public final SwitchCompat notificationSwitch;
    @NonNull
    public final TextView rlUserLoginCancel;
    @NonNull
    public final TextView rlUserOutLogin;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView tvTitleBody;
    /**
     * Typed as a plain View, so callers get no subclass methods from this field without a cast.
     */
    @NonNull
    public final View viewSetting;

    /**
     * This parameter order fixes the order in which the Impl must cast its binding slots; adding
     * or moving a view means changing both lists together.
     */
    protected FragmentSettingsUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView butTitleBack
        , LinearLayout llAbout
        , LinearLayout llFeedback
        , LinearLayout llSetting1
        , LinearLayout llSetting2
        , LinearLayout llSetting3
        , LinearLayout llUserLicense
        , LinearLayout llUserPrivate
        , SwitchCompat notificationSwitch
        , TextView rlUserLoginCancel
        , TextView rlUserOutLogin
        , LinearLayout titleLayout
        , TextView tvTitleBody
        , View viewSetting
        ) {
        // The Impl passes 0 for _localFieldCount, so ViewDataBinding watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.butTitleBack = butTitleBack;
        this.llAbout = llAbout;
        this.llFeedback = llFeedback;
        this.llSetting1 = llSetting1;
        this.llSetting2 = llSetting2;
        this.llSetting3 = llSetting3;
        this.llUserLicense = llUserLicense;
        this.llUserPrivate = llUserPrivate;
        this.notificationSwitch = notificationSwitch;
        this.rlUserLoginCancel = rlUserLoginCancel;
        this.rlUserOutLogin = rlUserOutLogin;
        this.titleLayout = titleLayout;
        this.tvTitleBody = tvTitleBody;
        this.viewSetting = viewSetting;
    }
}
