package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** A view model whose requests run on [scope], cancelled when it is cleared. */
abstract class LoadingViewModel : BaseViewModel<Any>() {
    val scope = MainScope()

    override fun onCleared() = scope.cancel()

    /** Posts the result of [block] to [into]; a failed request posts nothing. */
    fun <T> load(into: MutableLiveData<T>, block: suspend () -> T) =
        scope.launch { runCatching { block() }.onSuccess { into.value = it } }
}

/**
 * The pages of one class's list loaded so far, posted to [data] whole after each request. Each
 * non-empty page is followed by [slot] (a full-row ad slot) when given; a failed request counts as empty.
 */
class Pages<T>(private val scope: CoroutineScope, val data: MutableLiveData<List<T>>, private val slot: T?, private val fetch: suspend (classId: Int, pageNo: Int) -> List<T>) {
    private val items = ArrayList<T>()
    private var pageNo = 1

    fun refresh(classId: Int) = load(classId, 1)
    fun more(classId: Int) = load(classId, pageNo + 1)

    private fun load(classId: Int, page: Int) = scope.launch {
        val got = runCatching { fetch(classId, page) }.getOrDefault(emptyList())
        if (page == 1) items.clear()
        if (got.isNotEmpty()) {
            pageNo = page
            items.addAll(got)
            slot?.let { items.add(it) }
        }
        data.value = if (page == 1 && got.isEmpty()) emptyList() else ArrayList(items)
    }
}
