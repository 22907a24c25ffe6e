/*
 * Reuses the static-wallpaper cell layout to show each NewestVideoModel's cover image through
 * Glide, with a loading placeholder.
 */
package com.jallenia.wallpaper.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.wallpaper.model.NewestVideoModel
import com.szfr.zxbzdd.R

/** Hot videos, each shown by its cover. */
class HotRecommendTrendsWallpaperAdapter :
    BaseQuickAdapter<NewestVideoModel, BaseViewHolder>(R.layout.item_hot_recommend_static_wallpaper_layout) {

    override fun convert(holder: BaseViewHolder, item: NewestVideoModel) {
        val cover = holder.getView<ImageView>(R.id.iv_cover)
        // Only the cover image is loaded, so the list stays image-only.
        Glide.with(cover).load(item.cover).placeholder(R.mipmap.ic_image_loding).into(cover)
    }
}
