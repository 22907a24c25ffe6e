/*
 * Exposes four child views as final public fields: a ProgressBar, a FrameLayout and two TextViews,
 * each set once by the subclass constructor.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPowerSplashBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Typed as FrameLayout, a ViewGroup, so it can hold child views added at run time.
     */
    @NonNull
    public final FrameLayout splashAdContainer;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView loadingText;

    /**
     * Arguments follow lookup slots 1 to 4 and are stored as given.
     */
    protected ActivityPowerSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, FrameLayout splashAdContainer, TextView statusText, TextView loadingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.splashAdContainer = splashAdContainer;
        this.statusText = statusText;
        this.loadingText = loadingText;
    }
}
