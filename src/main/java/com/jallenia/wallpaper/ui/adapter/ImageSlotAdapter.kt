/*
 * A multi-type adapter draws image cells and ad slots. itemType 1 inflates item_moments_layout and
 * loads the lambda's URL with Glide. itemType 2 inflates item_ad_slot and asks the host
 * BaseActivity to show an ad in that row. Two subclasses fix the item type and the URL source, and
 * MomentsImgAdapter is a plain image list.
 */
package com.jallenia.wallpaper.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.model.HeadAndEmojiMultiItem
import com.jallenia.wallpaper.model.LiveWallpaperMultilItem
import com.jallenia.wallpaper.ui.fragment.HeadAndEmojiFragment
import com.jallenia.wallpaper.ui.fragment.LiveWallpaperFragment
import com.szfr.zxbzdd.R
import unnamed.Item

/** Image cells (itemType 1) and full-row ad slots (itemType 2). */
open class ImageSlotAdapter<T : MultiItemEntity>(private val fragment: Fragment, private val url: (T) -> String) :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>() {
    /**
     * Only types 1 and 2 have layouts here.
     */
    init {
        addItemType(1, R.layout.item_moments_layout)
        addItemType(2, R.layout.item_ad_slot)
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        // The host activity must be a BaseActivity, or the cast throws. The runtime class name is
        // passed, so each subclass reports its own name.
        if (item.itemType == 2) (fragment.requireActivity() as BaseActivity<*, *>).showAd(holder.itemView as ViewGroup, javaClass.simpleName)
        else Glide.with(fragment).load(url(item)).placeholder(R.mipmap.ic_image_loding).into(holder.getView<ImageView>(R.id.iv_cover))
    }
}

class LiveWallpaperListAdapter(fragment: LiveWallpaperFragment) :
    ImageSlotAdapter<LiveWallpaperMultilItem>(fragment, { it.videoItemBean.coverUrl })

class HeadAndEmojiListAdapter(fragment: HeadAndEmojiFragment) :
    ImageSlotAdapter<HeadAndEmojiMultiItem>(fragment, { it.baseWallpaperModel.url })

/** The moments images. */
class MomentsImgAdapter : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_moments_layout) {
    override fun convert(holder: BaseViewHolder, item: Item) {
        // Uses the same iv_cover cell as the image type above.
        Glide.with(holder.itemView).load(item.url).placeholder(R.mipmap.ic_image_loding).into(holder.getView<ImageView>(R.id.iv_cover))
    }
}
