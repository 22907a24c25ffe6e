/*
 * Binds each newest-video item's cover into iv_cover through Glide with a loading placeholder. An
 * empty cover URL sets the placeholder image directly and starts no request.
 */
package com.jallenia.wallpaper.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.wallpaper.model.NewestVideoModel
import com.szfr.zxbzdd.R

/** Grid of newest-video covers; each cover sits in fl_video_cover. */
class NewestVideoAdapter(list: MutableList<NewestVideoModel>) :
    BaseQuickAdapter<NewestVideoModel, BaseViewHolder>(R.layout.item_newest_video, list) {

    /**
     * Runs for every bound row, including recycled holders, so both branches set an image.
     */
    override fun convert(holder: BaseViewHolder, item: NewestVideoModel) {
        val cover = holder.getView<ImageView>(R.id.iv_cover)
        if (item.cover.isEmpty()) cover.setImageResource(R.mipmap.ic_image_loding)
        else Glide.with(cover).load(item.cover).placeholder(R.mipmap.ic_image_loding).into(cover)
    }
}
