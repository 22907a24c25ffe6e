/*
 * Holds three views of an inflated layout (a FrameLayout container, a TabLayout and a ViewPager2),
 * each set once by the subclass constructor and kept in a public final field.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRingWallpaperBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager2;

    protected FragmentRingWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainer
        , TabLayout tabLayout
        , ViewPager2 viewPager2
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }
}
