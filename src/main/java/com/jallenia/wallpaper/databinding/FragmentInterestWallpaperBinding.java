/*
 * Abstract binding that exposes eleven views as public final fields: five TextViews, five views
 * held as plain View and a ViewPager2. The protected constructor assigns each once from its
 * argument. Because ten of the parameters share just two types, the argument order alone keeps
 * each field on the right view.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentInterestWallpaperBinding extends ViewDataBinding {
    /**
     * The five TextViews come first, in the order tvHead, tvEmoji, tvTxt, tvGroup, tvCopyTxt.
     */
    @NonNull
    public final TextView tvHead;
    @NonNull
    public final TextView tvEmoji;
    @NonNull
    public final TextView tvTxt;
    @NonNull
    public final TextView tvGroup;
    @NonNull
    public final TextView tvCopyTxt;
    /**
     * The five ll views are plain View, so only View methods such as click listeners apply without
     * a cast.
     */
    @NonNull
    public final View llHead;
    @NonNull
    public final View llEmojis;
    @NonNull
    public final View llTxt;
    @NonNull
    public final View llGroup;
    @NonNull
    public final View llCopy;
    /**
     * The last field, the only ViewPager2 among the eleven.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Eleven parameters: the first five are TextView, the next five View and the last ViewPager2;
     * swapping two of the same type compiles silently.
     */
    protected FragmentInterestWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHead, TextView tvEmoji, TextView tvTxt, TextView tvGroup, TextView tvCopyTxt, View llHead, View llEmojis, View llTxt, View llGroup, View llCopy, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHead = tvHead;
        this.tvEmoji = tvEmoji;
        this.tvTxt = tvTxt;
        this.tvGroup = tvGroup;
        this.tvCopyTxt = tvCopyTxt;
        this.llHead = llHead;
        this.llEmojis = llEmojis;
        this.llTxt = llTxt;
        this.llGroup = llGroup;
        this.llCopy = llCopy;
        this.viewPager = viewPager;
    }
}
