/*
 * Loads either avatar or emoji classes and the paged images of one class. The kind follows the
 * CommonTabVPEnum passed in. Images are type-1 items, and each non-empty page ends with a type-2
 * slot item.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.jallenia.wallpaper.model.HeadAndEmojiMultiItem
import com.jallenia.wallpaper.model.MRecord
import com.jallenia.wallpaper.ui.activity.CommonTabVPEnum
import unnamed.Page
import unnamed.apiService

/** Avatar (TOUXIANG) or emoji (BIAOQINGBAO) classes and the paged images of one class. */
class HeadAndEmojiViewModel : LoadingViewModel() {
    private val classes = MutableLiveData<Page<MRecord>>()
    private val items = MutableLiveData<List<HeadAndEmojiMultiItem>>()
    /**
     * Read by the fetch lambda when the request runs. refreshList and loadMoreList set it first.
     */
    private var type = CommonTabVPEnum.TOUXIANG
    /**
     * The slot holds an empty model, so only its type 2 tells it apart from the type-1 images.
     */
    private val pages = Pages(scope, items, HeadAndEmojiMultiItem(2, BaseWallpaperModel("", ""))) { classId, pageNo ->
        val page = if (type == CommonTabVPEnum.TOUXIANG) apiService.getAvatarList(classId, pageNo, 10) else apiService.getEmojiList(classId, pageNo, 10)
        page.data.records.map { HeadAndEmojiMultiItem(1, BaseWallpaperModel(it.id.toString(), it.url, it.name)) }
    }

    fun getClassLiveData(): LiveData<Page<MRecord>> = classes
    fun getItemsLiveData(): LiveData<List<HeadAndEmojiMultiItem>> = items

    /**
     * This type parameter picks the class request only; it leaves the stored type unchanged.
     */
    fun loadClasses(type: CommonTabVPEnum) = load(classes) {
        if (type == CommonTabVPEnum.TOUXIANG) apiService.getAvatarClassList().data else apiService.getEmojiClassList().data
    }

    fun refreshList(type: CommonTabVPEnum, classId: Int) {
        // Must come before pages.refresh: the fetch reads the field inside the launched coroutine.
        this.type = type
        pages.refresh(classId)
    }

    fun loadMoreList(type: CommonTabVPEnum, classId: Int) {
        this.type = type
        pages.more(classId)
    }
}
