/*
 * Binds each RecommendWallpaperModel's url into iv_cover with Glide and shows ic_image_loding
 * until the image arrives.
 */
package com.jallenia.wallpaper.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.wallpaper.model.RecommendWallpaperModel
import com.szfr.zxbzdd.R

class HotRecommendStaticWallpaperAdapter :
    BaseQuickAdapter<RecommendWallpaperModel, BaseViewHolder>(R.layout.item_hot_recommend_static_wallpaper_layout) {

    override fun convert(holder: BaseViewHolder, item: RecommendWallpaperModel) {
        val cover = holder.getView<ImageView>(R.id.iv_cover)
        // Loading into a recycled ImageView replaces any earlier Glide request for that view.
        Glide.with(cover).load(item.url).placeholder(R.mipmap.ic_image_loding).into(cover)
    }
}
