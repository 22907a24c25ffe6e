package com.jallenia.wallpaper.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps between the cells of a grid of spanCount columns: hSpacePx between columns, vSpacePx between rows. */
class GridDividerItemDecoration(private val spanCount: Int, private val hSpacePx: Int, private val vSpacePx: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        outRect.left = column * hSpacePx / spanCount
        outRect.right = hSpacePx - (column + 1) * hSpacePx / spanCount
        outRect.top = if (position >= spanCount) vSpacePx else 0
    }
}
