/*
 * Turns the "list" PreviewImageModel extras into BrowseActivity items of id and transUrl and shows
 * them from "position".
 */
package com.jallenia.wallpaper.ui.activity

import com.jallenia.wallpaper.model.PreviewImageModel
import com.szfr.zxbzdd.R

/** The images of "list" from "position" (opened by CommonUtil.toImageViewPreviewActivity). */
class ImageViewPreviewActivity : BrowseActivity() {
    override fun getLayoutId() = R.layout.activity_image_view_preview

    override fun load() {
        // A missing list leaves items empty.
        intent.getParcelableArrayListExtra<PreviewImageModel>("list")?.forEach { items += Item(it.id.toString(), it.transUrl) }
        show(intent.getIntExtra("position", 0))
    }
}
