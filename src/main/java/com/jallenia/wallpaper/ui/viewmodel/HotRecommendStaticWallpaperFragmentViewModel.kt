/*
 * Posts the 30 most collected wallpapers from page 1. A thrown request, a code other than "200" or
 * missing data each become an empty list.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.model.RecommendWallpaperModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.apiService

/** The most collected wallpapers; a failed request posts an empty list. */
class HotRecommendStaticWallpaperFragmentViewModel : BaseViewModel<Any>(), CoroutineScope by MainScope() {
    val wallpaperList = MutableLiveData<List<RecommendWallpaperModel>>()

    fun getData() {
        launch {
            // Each step passes null on: an exception gives null, and a code of, say, "500" gives
            // null. orEmpty then turns any null into an empty list.
            wallpaperList.value = runCatching { apiService.getHotWallpaperList(1, 30) }.getOrNull()
                ?.takeIf { it.code == "200" }?.data?.records
                ?.map { RecommendWallpaperModel(it.id.toString(), it.coverUrl, it.url, it.name, it.collectNum.toString(), it.collectNum) }
                .orEmpty()
        }
    }

    /**
     * Cancels this MainScope's running request when the view model is cleared.
     */
    override fun onCleared() = cancel()
}
