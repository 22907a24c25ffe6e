/*
 * Loads one ringtone class's list 20 items at a time. A refresh replaces the list, and load-more
 * appends to it.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import snow.player.audio.MusicItem
import unnamed.apiService

/** One ringtone class's list, page by page. */
class RingVpFragmentViewModel : BaseViewModel<MusicItem>() {
    val rings = MutableLiveData<List<MusicItem>>()
    /**
     * The last page that returned items.
     */
    private var pageNo = 1

    suspend fun load(classId: Int, className: String, more: Boolean) {
        val page = if (more) pageNo + 1 else 1
        // A thrown request counts as an empty page.
        val list = runCatching { apiService.getRingList(classId, page, 20).data.records }.getOrDefault(emptyList())
            .map { MusicItem(it.id.toString(), it.name, it.singer, className, it.url, it.coverUrl) }
        // pageNo advances only on a non-empty page. Say pageNo is 3 and page 4 comes back empty:
        // pageNo stays 3, and the next load-more asks for 4 again.
        if (list.isNotEmpty()) pageNo = page
        // On load-more the posted list is the old rows plus the new ones. A refresh posts only the
        // new rows, so an empty refresh clears the list.
        rings.value = if (more) rings.value.orEmpty() + list else list
    }
}
