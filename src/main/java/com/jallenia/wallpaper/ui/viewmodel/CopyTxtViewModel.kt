/*
 * Posts the copy-text classes, the texts of one class as a growing list, and the member flag.
 * loadClasses fills the classes. onRefresh and loadMore go through Pages, which adds no ad slot
 * because slot is null.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.wallpaper.model.CopyWritingClassListRecord
import unnamed.AppConfig
import unnamed.Item
import unnamed.Page
import unnamed.apiService

/** Copy-text classes, the paged texts of one class, and whether the user is a member. */
class CopyTxtViewModel : LoadingViewModel() {
    private val classes = MutableLiveData<Page<CopyWritingClassListRecord>>()
    private val list = MutableLiveData<List<Item>>()
    private val isVip = MutableLiveData<Boolean>()
    private val pages = Pages(scope, list, null) { classId, pageNo ->
        isVip.value = AppConfig.isVip()
        apiService.getCopyTextList(classId, pageNo, 10).data.records
    }

    fun classListLiveData(): LiveData<Page<CopyWritingClassListRecord>> = classes
    fun getListLiveData(): LiveData<List<Item>> = list
    fun isVipLiveData(): LiveData<Boolean> = isVip

    fun loadClasses() = load(classes) { apiService.getCopyClassList().data }
    /**
     * Pages keeps one page counter for any class. Start a new class with onRefresh before calling
     * loadMore.
     */
    fun loadMore(classId: Int) = pages.more(classId)
    fun onRefresh(classId: Int) = pages.refresh(classId)
}
