package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import unnamed.Tag
import unnamed.apiService

/** The search tags of the classify screen: live ones for the trends tab, the others for the static tab. */
class TrendsWallpaperFragmentViewModel : LoadingViewModel() {
    private val tags = MutableLiveData<List<Tag>>()

    fun trends(): LiveData<List<Tag>> = tags.map { list -> list.filter { it.isVideo } }
    fun statics(): LiveData<List<Tag>> = tags.map { list -> list.filter { !it.isVideo } }

    fun getData() = load(tags) { apiService.getTags(1, 50).data.records }
}
