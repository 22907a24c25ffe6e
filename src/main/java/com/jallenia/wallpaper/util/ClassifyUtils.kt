package com.jallenia.wallpaper.util

import com.jallenia.wallpaper.model.Records
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.apiService

/** The wallpaper classes, loaded once from the server when the main screen starts. */
object ClassifyUtils {
    val classes = mutableListOf<Records>()

    fun initData() {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { apiService.getWallpaperClassList().data.records }.onSuccess {
                synchronized(classes) { classes.clear(); classes += it }
            }
        }
    }
}
