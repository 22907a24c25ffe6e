/*
 * Loads up to 100 images of one group from the wallpaper API into the BrowseActivity items,
 * reports type 3, and turns the whole group into a single HistoryBean row.
 */
package com.jallenia.wallpaper.ui.activity

import android.widget.TextView
import com.jallenia.base.data.bean.CollectGroupBean
import com.jallenia.wallpaper.db.HistoryBean
import com.szfr.zxbzdd.R
import kotlinx.coroutines.launch
import unnamed.JsonParser
import unnamed.RetrofitClient

/** The images of group "groupId" from the server, titled "title"; history, downloads and collects store the group. */
class GroupImagePreviewActivity : BrowseActivity() {
    override val type get() = 3
    private val groupId get() = intent.getStringExtra("groupId").orEmpty()
    private val title get() = intent.getStringExtra("title").orEmpty()

    override fun getLayoutId() = R.layout.activity_group_image_preview

    /**
     * One row stands for the whole group: its id, the JSON of every image URL, the first image as
     * cover, and the title. items[0] needs at least one loaded image.
     */
    override fun row(i: Int) = HistoryBean(groupId, type, JsonParser.toJson(items.map { CollectGroupBean(it.url) }), items[0].url, "", title)

    override fun load() {
        findViewById<TextView>(R.id.tv_browse_title).text = title
        launch {
            // Only page 1 with size 100 is requested. A non-numeric groupId throws inside
            // runCatching, so it is handled like a network error and nothing is shown.
            runCatching { RetrofitClient.wallpaperApi.getGroupImages(groupId.toInt(), 1, 100) }.onSuccess { r ->
                r.data.records.forEach { items += Item(it.id.toString(), it.url) }
                // show(0) runs only after every record has been appended.
                show(0)
            }
        }
    }
}
