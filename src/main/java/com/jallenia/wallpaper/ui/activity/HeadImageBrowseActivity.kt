/*
 * Fills the BrowseActivity items from the parallel "url" and "msg" string arrays and opens at
 * "position". The companion builds that intent.
 */
package com.jallenia.wallpaper.ui.activity

import android.app.Activity
import android.content.Intent
import com.szfr.zxbzdd.R

/** The given avatars (type 4) or emojis (type 5) from "position"; "msg" holds their ids. */
class HeadImageBrowseActivity : BrowseActivity() {
    override fun getLayoutId() = R.layout.activity_head_image_browse

    override fun load() {
        val urls = intent.getStringArrayExtra("url").orEmpty()
        val ids = intent.getStringArrayExtra("msg").orEmpty()
        // The URL array sets the count, so a shorter id array yields empty ids, and null entries
        // become empty strings.
        urls.indices.forEach { items += Item(ids.getOrNull(it).orEmpty(), urls[it].orEmpty()) }
        show(intent.getIntExtra("position", 0))
    }

    companion object {
        fun start(context: Activity, url: Array<out String?>, msg: Array<out String?>, position: Int, type: Int, login: Boolean = false, fromSearch: Boolean = false) =
            context.startActivity(Intent(context, HeadImageBrowseActivity::class.java).putExtra("url", url).putExtra("msg", msg)
                .putExtra("position", position).putExtra("type", type))
    }
}
