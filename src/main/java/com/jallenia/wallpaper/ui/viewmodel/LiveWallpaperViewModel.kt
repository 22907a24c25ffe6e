/*
 * Loads the newest videos, the video categories and one category's videos for the live-wallpaper
 * screen. The category list grows through Pages, nine items at a time, and each non-empty page
 * ends with a type-2 slot item.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.wallpaper.bean.VideoItemBean
import com.jallenia.wallpaper.model.LiveWallpaperMultilItem
import com.jallenia.wallpaper.model.NewestVideoModel
import com.jallenia.wallpaper.model.Records
import unnamed.apiService

class LiveWallpaperViewModel : LoadingViewModel() {
    val newestVideoData = MutableLiveData<List<NewestVideoModel>>()
    val categoryData = MutableLiveData<List<Records>>()
    val wallpaperData = MutableLiveData<List<LiveWallpaperMultilItem>>()
    /**
     * The slot's VideoItemBean has id -1, and real items are type 1.
     */
    private val pages = Pages(scope, wallpaperData, LiveWallpaperMultilItem(2, VideoItemBean(-1, "", ""))) { classId, pageNo ->
        apiService.getVideoList(classId, pageNo, 9).data.records.map { LiveWallpaperMultilItem(1, VideoItemBean(it.id, it.videoUrl, it.coverUrl)) }
    }

    fun loadNewestVideo() = load(newestVideoData) {
        // Page 1 of 10 newest videos; the paging parameters travel as a string map.
        ArrayList(apiService.getNewVideoList(hashMapOf("pageNo" to "1", "pageSize" to "10")).data.records
            .map { NewestVideoModel(it.id, it.coverUrl, it.videoUrl, it.name, it.id.toString(), it.collectNum) })
    }

    /**
     * A failed request posts nothing, so observers keep the last categories.
     */
    fun loadCategoryList() = load(categoryData) { apiService.getVideoClassList().data.records }

    /**
     * Clears the list and asks for page 1 of classId.
     */
    fun onRefresh(classId: Int) = pages.refresh(classId)

    /**
     * Asks for the page after the last one that returned items.
     */
    fun loadMore(classId: Int) = pages.more(classId)
}
