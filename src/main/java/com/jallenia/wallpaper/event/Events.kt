package com.jallenia.wallpaper.event

/** Switch the main screen to page type. */
data class DesktopClassEvent(val type: Int)

/** Open the classify page at the tab of type and tabPosition. */
data class FreewallpaperClassifyEvent(val type: Int, val tabPosition: Int)

data class FreewallpaperMainEvent(val toGuessLike: Boolean)

/** Select the interest page's tab id (0-4). */
data class InterestEvent(val id: Int)

/** The sign-in state changed. */
class LoginEvent
