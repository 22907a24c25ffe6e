package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.wallpaper.model.GroupLiveRecord
import com.jallenia.wallpaper.ui.adapter.GroupLiveItem
import unnamed.Tag
import unnamed.apiService

/** The static/live search tags and the group list (ending in a full-row ad slot). */
class ClassifyLiveWallpaperViewModel : LoadingViewModel() {
    val staticLiveData = MutableLiveData<List<Tag>>()
    val groupLiveData = MutableLiveData<List<GroupLiveItem>>()
    private val pages = Pages(scope, groupLiveData, GroupLiveItem(2, GroupLiveRecord(0, ""))) { _, pageNo ->
        apiService.getGroupList(0, pageNo, 10).data.records.map { GroupLiveItem(1, GroupLiveRecord(it.id, it.name)) }
    }

    fun loadData() = load(staticLiveData) { apiService.getTags(1, 8).data.records }

    /** The first page of groups, or the next one when [append]. */
    fun refresh(append: Boolean) = if (append) pages.more(0) else pages.refresh(0)
}
