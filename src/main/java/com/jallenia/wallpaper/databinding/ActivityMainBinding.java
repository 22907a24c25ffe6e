/*
 * Holds six child views as final public fields: a ViewPager2, an ImageView, a BottomNavigationView
 * and three plain Views, all set once in the constructor.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * topBar, topLayout and search are typed as plain View, so code needing a specific widget type
     * must cast them.
     */
    @NonNull
    public final View topBar;
    @NonNull
    public final View topLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final ImageView ivRed;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final View search;

    /**
     * Argument order matches lookup slots 1 to 6 in the subclass.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View topBar, View topLayout, ViewPager2 viewPager, ImageView ivRed, BottomNavigationView bottomNavigation, View search) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.topLayout = topLayout;
        this.viewPager = viewPager;
        this.ivRed = ivRed;
        this.bottomNavigation = bottomNavigation;
        this.search = search;
    }
}
