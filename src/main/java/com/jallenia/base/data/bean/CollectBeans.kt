package com.jallenia.base.data.bean

import com.jallenia.wallpaper.db.DbRow

/** An item the user collected; for groups url holds the JSON array of its CollectGroupBean images. */
data class CollectBean(
    override val id: String, override val type: Int, override val url: String,
    override val coverUrl: String = "", override val videoUrl: String = "", override val name: String = ""
) : DbRow

/** One image of a group. */
data class CollectGroupBean(val url: String)
