/*
 * Browses videos as BrowseActivity items built from the parallel "urls", "coverUrls" and "msg"
 * arrays, starting at "position", and reports type 1. The three companion entry points build the
 * same intent, and startActivity and launch forward to start with default flags.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.szfr.zxbzdd.R

/** The given videos (cover shown, URL as its description) from "position"; "msg" holds their ids. */
class VideoBrowseActivity : BrowseActivity() {
    override val type get() = 1

    override fun getLayoutId() = R.layout.activity_video_browse

    override fun load() {
        val urls = intent.getStringArrayExtra("urls").orEmpty()
        val covers = intent.getStringArrayExtra("coverUrls").orEmpty()
        val ids = intent.getStringArrayExtra("msg").orEmpty()
        // urls sets the count, and missing covers or ids become empty strings. For example, 3 urls
        // with 2 covers gives the third item an empty cover.
        urls.indices.forEach { items += Item(ids.getOrNull(it).orEmpty(), urls[it].orEmpty(), covers.getOrNull(it).orEmpty()) }
        show(intent.getIntExtra("position", 0))
    }

    companion object {
        /**
         * showLike travels as an extra alongside the arrays and position.
         */
        fun start(activity: AppCompatActivity, urls: Array<out String?>, coverUrls: Array<out String?>, msg: Array<out String?>, position: Int, isMp4Cache: Boolean = false, showLike: Boolean = false) =
            activity.startActivity(Intent(activity, VideoBrowseActivity::class.java).putExtra("urls", urls).putExtra("coverUrls", coverUrls)
                .putExtra("msg", msg).putExtra("position", position).putExtra("showLike", showLike))

        fun startActivity(activity: AppCompatActivity, urls: Array<out String?>, coverUrls: Array<out String?>, msg: Array<out String?>, position: Int) = start(activity, urls, coverUrls, msg, position)
        fun launch(activity: AppCompatActivity, urls: Array<out String?>, coverUrls: Array<out String?>, msg: Array<out String?>, position: Int) = start(activity, urls, coverUrls, msg, position)
    }
}
