/*
 * Exposes twelve child views as final public fields, among them a SearchView, a TabLayout, a
 * ViewPager2, a TextView and a ViewGroup, all set once by the subclass constructor. Seven of them
 * are typed only as View, so callers needing more than View methods must cast.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View topBar;
    @NonNull
    public final View historyLayout;
    @NonNull
    public final View resultLayout;
    @NonNull
    public final View cancelButton;
    @NonNull
    public final TextView queryText;
    @NonNull
    public final View clearQueryButton;
    @NonNull
    public final View hintView;
    @NonNull
    public final View clearHistoryButton;
    /**
     * Typed as ViewGroup, so child views can be added to or removed from it directly.
     */
    @NonNull
    public final ViewGroup historyContainer;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameter order follows lookup slots 1 to 12 in the subclass; reordering either side without
     * the other mismatches fields and views.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchView searchView, TabLayout tabLayout, View topBar, View historyLayout, View resultLayout, View cancelButton, TextView queryText, View clearQueryButton, View hintView, View clearHistoryButton, ViewGroup historyContainer, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.topBar = topBar;
        this.historyLayout = historyLayout;
        this.resultLayout = resultLayout;
        this.cancelButton = cancelButton;
        this.queryText = queryText;
        this.clearQueryButton = clearQueryButton;
        this.hintView = hintView;
        this.clearHistoryButton = clearHistoryButton;
        this.historyContainer = historyContainer;
        this.viewPager = viewPager;
    }
}
