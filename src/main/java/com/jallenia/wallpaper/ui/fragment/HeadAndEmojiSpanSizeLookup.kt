/*
 * Makes grid rows whose adapter view type is 2 span the full row width, while every other row
 * takes one span.
 */
package com.jallenia.wallpaper.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HeadAndEmojiSpanSizeLookup(
    private val view: RecyclerView,
    private val spanCount: Int
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val viewType = view.adapter?.getItemViewType(position)
        return if (viewType == 2) spanCount else 1
    }

}
