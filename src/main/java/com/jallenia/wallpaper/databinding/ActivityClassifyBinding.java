/*
 * Exposes the five views of activity_classify as non-null public fields. titleBar and backButton
 * are typed only as View, so callers must cast them for anything more specific. The subclass fills
 * all five from its id lookup.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityClassifyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvStatic;
    @NonNull
    public final TextView tvTrends;
    @NonNull
    public final View titleBar;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final View backButton;

    protected ActivityClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStatic, TextView tvTrends, View titleBar, ViewPager2 viewPager, View backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatic = tvStatic;
        this.tvTrends = tvTrends;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
        this.backButton = backButton;
    }
}
