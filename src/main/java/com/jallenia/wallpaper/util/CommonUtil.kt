package com.jallenia.wallpaper.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.GroupImagePreviewActivity
import com.jallenia.wallpaper.ui.activity.ImageViewPreviewActivity
import com.jallenia.wallpaper.ui.activity.SearchActivity

/** Opens the search, preview and group screens; clipboard and double-tap guard. */
object CommonUtil {
    private var lastClick = 0L

    /** True when the click is allowed: the last allowed one was at least half a second ago. */
    fun isClickAllowed(): Boolean {
        val now = SystemClock.elapsedRealtime()
        return (now - lastClick >= 500).also { if (it) lastClick = now }
    }

    fun copyToClipboard(ctx: Context, text: String) =
        (ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(text, text))

    fun toSearchActivityWithQueryText(ctx: Context, query: String, isVideo: Boolean) = ctx.startActivity(
        Intent(ctx, SearchActivity::class.java).putExtra("query", query).putExtra("isVideo", isVideo)
    )

    /** The group's images, fetched by [groupId], under [title]. */
    fun toGroupsImageViewPreviewActivity(activity: FragmentActivity, title: String, groupId: String, fromSearch: Boolean = false) =
        activity.startActivity(Intent(activity, GroupImagePreviewActivity::class.java).putExtra("title", title).putExtra("groupId", groupId))

    fun FragmentActivity.toGroupsImageViewPreviewActivity(name: String, groupId: String) = toGroupsImageViewPreviewActivity(this, name, groupId)

    /** Pages through [parcelList] from [pos]; rows are stored as [type]; download only for net images, like when [showLike]. */
    fun toImageViewPreviewActivity(
        context: FragmentActivity, parcelList: MutableList<PreviewImageModel>, isNetImage: Boolean = true, pos: Int = 0, type: Int,
        isVideo: Boolean = false, showCutBtn: Boolean = false, showSynthesiseBtn: Boolean = false, showLike: Boolean = false
    ) = context.startActivity(
        Intent(context, ImageViewPreviewActivity::class.java).putParcelableArrayListExtra("list", ArrayList(parcelList))
            .putExtra("isNet", isNetImage).putExtra("position", pos).putExtra("type", type).putExtra("showLike", showLike)
    )

    fun FragmentActivity.toImageViewPreviewActivity(
        data: MutableList<PreviewImageModel>, isNetImage: Boolean = true, curPosition: Int = 0, imageType: Int, isRefreshGroup: Boolean
    ) = toImageViewPreviewActivity(this, data, isNetImage, curPosition, imageType, isRefreshGroup)
}
