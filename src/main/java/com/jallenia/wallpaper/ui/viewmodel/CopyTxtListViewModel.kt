package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import unnamed.Item
import unnamed.Page
import unnamed.apiService

/** The copy texts of one class, or the moments images. */
class CopyTxtListViewModel : LoadingViewModel() {
    val listLiveData = MutableLiveData<Page<Item>>()

    fun loadList(type: Int) = load(listLiveData) { apiService.getCopyTextList(type, 1, 20).data }

    fun loadMoments() = load(listLiveData) { apiService.getMomentList(1, 30).data }
}
