/*
 * Abstract binding exposing two ImageViews and one TextView as public final fields, each assigned
 * once in the protected constructor.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBottomBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvTitle;

    /**
     * ivPlay and ivCover share a type, so swapping those two arguments still compiles but wires
     * the wrong views.
     */
    protected FragmentBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlay, ImageView ivCover, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }
}
