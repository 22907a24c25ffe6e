package com.jallenia.wallpaper.db

import com.jallenia.base.data.bean.CollectGroupBean

/** A row of the history, download-log or collect table: type 1 video, 2 wallpaper, 3 group, 4 avatar, 5 emoji. */
interface DbRow {
    val id: String
    val type: Int
    val url: String
    val coverUrl: String
    val videoUrl: String
    val name: String
}

/** A downloaded item; for groups url holds the JSON array of its images. */
data class DownloadLogBean(
    override val id: String, override val type: Int, override val url: String,
    override val coverUrl: String = "", override val videoUrl: String = "", override val name: String = ""
) : DbRow

/** A viewed item; for groups url holds the JSON array of its images. */
data class HistoryBean(
    override val id: String, override val type: Int, override val url: String,
    override val coverUrl: String = "", override val videoUrl: String = "", override val name: String = ""
) : DbRow

/** One cell of the "mine" lists, whichever table it came from. */
class BaseDbBean {
    var type = 0
    var id = ""
    var url = ""
    var videoUrl = ""
    var coverUrl = ""
    var name = ""
    var groupImage: Array<CollectGroupBean>? = null

    fun setDataType(row: DbRow): BaseDbBean {
        type = row.type
        id = row.id
        url = row.url
        videoUrl = row.videoUrl
        coverUrl = row.coverUrl
        name = row.name
        return this
    }
}
