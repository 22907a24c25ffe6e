/*
 * Abstract holder for 23 views: four ConstraintLayout sections, five images, four LinearLayouts, a
 * Space, a TabLayout, six TextViews, a FrameLayout container and a ViewPager2. The constructor
 * stores each view once and then fills two extra final fields that alias existing ones, so the
 * class exposes 25 fields for 23 views. A subclass must pass the views in the exact parameter
 * order below.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentUserBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout topConstraintLayout;
    @NonNull
    public final ConstraintLayout middleConstraintLayout;
    @NonNull
    public final ConstraintLayout bottomConstraintLayout;
    @NonNull
    public final ConstraintLayout footerConstraintLayout;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final ImageView fourthImageView;
    @NonNull
    public final ImageView fifthImageView;
    @NonNull
    public final LinearLayout firstLinearLayout;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final LinearLayout thirdLinearLayout;
    @NonNull
    public final LinearLayout fourthLinearLayout;
    /**
     * A Space only takes up room in the layout and draws nothing.
     */
    @NonNull
    public final Space spacer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final TextView sixthTextView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ViewPager2 viewPager2;
    /** UserFragment's names for fourthTextView and viewPager2. */
    @NonNull
    public final TextView nicknameTextView;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes 23 views; nicknameTextView and viewPager are not parameters and cannot be given
     * different views, since they are copied from fourthTextView and viewPager2 at the end.
     */
    protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout topConstraintLayout
        , ConstraintLayout middleConstraintLayout
        , ConstraintLayout bottomConstraintLayout
        , ConstraintLayout footerConstraintLayout
        , ImageView firstImageView
        , ImageView secondImageView
        , ImageView thirdImageView
        , ImageView fourthImageView
        , ImageView fifthImageView
        , LinearLayout firstLinearLayout
        , LinearLayout secondLinearLayout
        , LinearLayout thirdLinearLayout
        , LinearLayout fourthLinearLayout
        , Space spacer
        , TabLayout tabLayout
        , TextView firstTextView
        , TextView secondTextView
        , TextView thirdTextView
        , TextView fourthTextView
        , TextView fifthTextView
        , TextView sixthTextView
        , FrameLayout fragmentContainer
        , ViewPager2 viewPager2
        ) {
        // The parent constructor runs before any view field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.topConstraintLayout = topConstraintLayout;
        this.middleConstraintLayout = middleConstraintLayout;
        this.bottomConstraintLayout = bottomConstraintLayout;
        this.footerConstraintLayout = footerConstraintLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.spacer = spacer;
        this.tabLayout = tabLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.fragmentContainer = fragmentContainer;
        this.viewPager2 = viewPager2;
        // Aliases, not new views: both names hold the same references. Text or listeners set
        // through nicknameTextView land on the fourthTextView view, and paging through viewPager
        // moves viewPager2.
        this.nicknameTextView = fourthTextView;
        this.viewPager = viewPager2;
    }
}
