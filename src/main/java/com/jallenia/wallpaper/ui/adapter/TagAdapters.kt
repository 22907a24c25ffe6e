/*
 * Adapters for name-only rows. Two tag lists bind Tag.name to tv_name in different layouts, and a
 * multi-type list binds GroupLiveItem records. GroupLiveItem pairs a GroupLiveRecord with its
 * itemType so that BaseMultiItemQuickAdapter can choose the layout.
 */
package com.jallenia.wallpaper.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.wallpaper.model.GroupLiveRecord
import com.szfr.zxbzdd.R
import unnamed.Tag

/** Search tags of the classify-live grid. */
class StaticLiveWallpaperAdapter : BaseQuickAdapter<Tag, BaseViewHolder>(R.layout.item_static_live_wallpaper_layout) {
    override fun convert(holder: BaseViewHolder, item: Tag) {
        holder.setText(R.id.tv_name, item.name)
    }
}

/** Search tags of the classify screen's tabs. */
class TrendsWallpaperAdapter : BaseQuickAdapter<Tag, BaseViewHolder>(R.layout.item_trend_wallpaper_layout) {
    override fun convert(holder: BaseViewHolder, item: Tag) {
        holder.setText(R.id.tv_name, item.name)
    }
}

/** A group (itemType 1) or a full-row ad slot (itemType 2). */
class GroupLiveItem(override val itemType: Int, private val record: GroupLiveRecord) : MultiItemEntity {
    fun getRecord() = record
}

class GroupLiveWallpaperAdapter : BaseMultiItemQuickAdapter<GroupLiveItem, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.item_group_live_wallpaper)
        addItemType(2, R.layout.item_ad_slot)
    }

    override fun convert(holder: BaseViewHolder, item: GroupLiveItem) {
        // Ad-slot rows (type 2) are inflated and left unbound.
        if (item.itemType == 1) holder.setText(R.id.tv_name, item.getRecord().name)
    }
}
