/*
 * Binds each recommended wallpaper's name into tv_name and its picture into iv_video_cover through
 * Glide with a loading placeholder. An empty URL shows the placeholder and starts no load.
 */
package com.jallenia.wallpaper.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.wallpaper.model.RecommendWallpaperModel
import com.szfr.zxbzdd.R

/** Grid of recommended wallpapers; the picture is iv_video_cover. */
class RecommendWallpaperAdapter(list: MutableList<RecommendWallpaperModel>) :
    BaseQuickAdapter<RecommendWallpaperModel, BaseViewHolder>(R.layout.item_base_wallpaper, list) {

    override fun convert(holder: BaseViewHolder, item: RecommendWallpaperModel) {
        holder.setText(R.id.tv_name, item.name)
        val cover = holder.getView<ImageView>(R.id.iv_video_cover)
        // Both branches set the image, so a recycled holder never keeps the previous row's
        // picture.
        if (item.url.isEmpty()) cover.setImageResource(R.mipmap.ic_image_loding)
        else Glide.with(cover).load(item.url).placeholder(R.mipmap.ic_image_loding).into(cover)
    }
}
