package com.jallenia.wallpaper.bean

data class VideoItemBean(val id: Int, val videoUrl: String, val coverUrl: String)

/** Posted when the main pager changes page. */
data class RefreshAdInfoEvent(val position: Int)
