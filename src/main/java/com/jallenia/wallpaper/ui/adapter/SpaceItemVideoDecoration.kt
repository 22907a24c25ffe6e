package com.jallenia.wallpaper.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Equal gaps of [space] px around and between the cells of a grid of [column] columns. */
class SpaceItemVideoDecoration(private val space: Int, private val column: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val col = position % column
        outRect.left = space - col * space / column
        outRect.right = (col + 1) * space / column
        outRect.top = if (position < column) space else 0
        outRect.bottom = space
    }
}
