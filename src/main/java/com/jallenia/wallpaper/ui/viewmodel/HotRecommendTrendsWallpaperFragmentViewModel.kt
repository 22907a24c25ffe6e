/*
 * Posts the 30 most collected videos from page 1. A thrown request, a code other than "200" or
 * missing data each become an empty list.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.model.NewestVideoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.apiService

/** The most collected videos; a failed request posts an empty list. */
class HotRecommendTrendsWallpaperFragmentViewModel : BaseViewModel<Any>(), CoroutineScope by MainScope() {
    val wallpaperList = MutableLiveData<List<NewestVideoModel>>()

    fun getData() {
        launch {
            wallpaperList.value = runCatching { apiService.getHotVideoList(1, 30) }.getOrNull()
                ?.takeIf { it.code == "200" }?.data?.records
                ?.map { NewestVideoModel(it.id, it.coverUrl, it.videoUrl, it.name, it.id.toString(), it.collectNum) }
                .orEmpty()
        }
    }

    /**
     * Cancels this MainScope's running request when the view model is cleared.
     */
    override fun onCleared() = cancel()
}
