package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import unnamed.Item
import unnamed.Page
import unnamed.apiService

/** The copy texts of one class. */
class CopyTxtListViewModel : BaseViewModel<Any>() {
    val listLiveData = MutableLiveData<Page<Item>>()

    fun loadList(type: Int) = load(listLiveData) { apiService.getCopyTextList(type, 1, 20).data }
}
