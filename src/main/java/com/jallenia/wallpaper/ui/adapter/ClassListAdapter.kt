/*
 * A generic adapter binds tv_name through a name lambda and marks the row at selected as selected.
 * The three subclasses fix the layout and the record type. Changing the selection only sets the
 * field, so callers must notify the adapter before rows redraw.
 */
package com.jallenia.wallpaper.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.wallpaper.model.CopyWritingClassListRecord
import com.jallenia.wallpaper.model.MRecord
import com.jallenia.wallpaper.model.Records
import com.szfr.zxbzdd.R

/** A list of class names (tv_name) whose selected row is marked selected. */
open class ClassListAdapter<T : Any>(layout: Int, private val name: (T) -> String) : BaseQuickAdapter<T, BaseViewHolder>(layout) {
    /**
     * Index of the highlighted row. It starts at 0, so the first row is marked until a caller
     * changes it.
     */
    protected var selected = 0

    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(R.id.tv_name, name(item))
        // Compares against the holder's current adapter position, so rows that moved still
        // highlight correctly on rebind.
        holder.itemView.isSelected = holder.bindingAdapterPosition == selected
    }
}

/** The live-wallpaper category chips. */
class LiveWallpaperAdapter : ClassListAdapter<Records>(R.layout.item_live_wallpaper_type_layout, { it.name }) {
    fun setSelectedPosition(position: Int) {
        selected = position
    }
}

class HeadAndEmojiTypeAdapter : ClassListAdapter<MRecord>(R.layout.item_copy_txt_type_layout, { it.name }) {
    fun setSelectedPosition(position: Int) {
        selected = position
    }
}

class CopyTxtTypeAdapter : ClassListAdapter<CopyWritingClassListRecord>(R.layout.item_copy_txt_type_layout, { it.name }) {
    // Delegates to selected, so reads and writes go straight to the base field.
    var selectedPosition by this::selected
}
