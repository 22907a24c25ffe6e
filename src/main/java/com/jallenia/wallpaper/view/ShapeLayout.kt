package com.jallenia.wallpaper.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.ShapeBuilder

/** A FrameLayout whose background is the shape a [ShapeBuilder] describes. */
class ShapeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun setShapeBuilder(builder: ShapeBuilder) {
        background = builder.build()
    }
}
