package com.jallenia.wallpaper.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.wallpaper.db.BaseDbBean
import com.szfr.zxbzdd.R
import unnamed.dp

/** The cells of the "mine" lists: the item's cover (a group's first image) and name; avatars and emojis square-ish. */
class WallpaperTypeAdapter(items: ArrayList<BaseDbBean>, private val isAvatarOrEmojis: Boolean) :
    BaseQuickAdapter<BaseDbBean, BaseViewHolder>(R.layout.item_base_wallpaper, items) {

    override fun convert(holder: BaseViewHolder, item: BaseDbBean) {
        if (isAvatarOrEmojis) holder.itemView.layoutParams.height = 110.dp
        val cover = item.groupImage?.firstOrNull()?.url ?: item.coverUrl.ifEmpty { item.url }
        Glide.with(holder.itemView).load(cover).into(holder.getView<ImageView>(R.id.iv_video_cover))
        holder.setText(R.id.tv_name, item.name)
    }
}
