/*
 * Loads one class's items from the server twelve at a time into a list it owns. On the first page
 * it hands that list to a child BaseWallpaperFragment; later pages are appended to the list and
 * the child's adapter is told about the inserted range. The first page loads on resume when
 * nothing has loaded yet. Later pages come from the RefreshView's load-more, which ends once a
 * page returns fewer than twelve records. Requests run on MainScope and are cancelled in
 * onDestroy.
 */
package com.jallenia.wallpaper.dialog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.jallenia.wallpaper.view.RefreshView
import com.szfr.zxbzdd.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.OnLoadMoreListener
import unnamed.apiService

/**
 * The items of one class (type 2: wallpapers, 3: groups), a page at a time, shown through a
 * BaseWallpaperFragment that shares the growing list; scrolling to the end loads the next page.
 */
class WallpaperVideoFragment : Fragment(), CoroutineScope by MainScope() {

    companion object {
        private const val PAGE_SIZE = 12

        fun newInstance(classId: Int, isGroup: Boolean, type: Int) = WallpaperVideoFragment().apply {
            arguments = bundleOf("classId" to classId, "isGroup" to isGroup, "type" to type)
        }
    }

    private val items = mutableListOf<BaseWallpaperModel>()
    private var listFragment: BaseWallpaperFragment? = null
    /**
     * It is 0 until a page loads, then holds the last page loaded, so load-more asks for pageNo +
     * 1.
     */
    private var pageNo = 0
    private lateinit var refresh: RefreshView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        refresh = RefreshView(requireContext()).apply {
            addView(FrameLayout(context).apply { id = R.id.fl_wallpaper_list })
            setEnableRefresh(false)
            setOnLoadMoreListener(OnLoadMoreListener { load(pageNo + 1) })
        }
        return refresh
    }

    override fun onResume() {
        super.onResume()
        // The guard keeps a later resume from loading page 1 again once anything has loaded or the
        // child exists.
        if (pageNo == 0 && listFragment == null) load(1)
    }

    private fun load(page: Int) {
        val args = requireArguments()
        val type = args.getInt("type")
        launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // Type 3 asks for groups and every other type for wallpapers; the classId
                    // argument picks the class.
                    if (type == 3) apiService.getGroupList(args.getInt("classId"), page, PAGE_SIZE)
                    else apiService.getWallpaperList(args.getInt("classId"), page, PAGE_SIZE)
                }
            }.onSuccess { res ->
                if (res.code != "200") return@onSuccess ToastUtils.showShort(res.msg ?: "网络请求失败~")
                // pageNo advances only on a 200 response, so the next load-more asks for a failed
                // page again.
                pageNo = page
                // start is the size before appending: with 12 items and 12 more arriving, start is
                // 12 and 12 rows are inserted at 12.
                val start = items.size
                res.data.records.mapTo(items) {
                    // Group cells use their own id as groupId, which marks them as groups;
                    // wallpaper cells leave it empty.
                    BaseWallpaperModel(it.id.toString(), it.url, it.name, groupId = if (type == 3) it.id.toString() else "")
                }
                val shown = listFragment
                if (shown == null) {
                    listFragment = BaseWallpaperFragment.newInstance(items, type, 3, args.getBoolean("isGroup")).also {
                        childFragmentManager.beginTransaction().add(R.id.fl_wallpaper_list, it).commit()
                    }
                } else if (shown.view != null) {
                    // The adapter is notified only while the child has a view; otherwise the items
                    // are only appended to the list.
                    shown.binding.recyclerView.adapter?.notifyItemRangeInserted(start, items.size - start)
                }
                // Fewer than 12 records, say 7, marks the end and turns off further load-more;
                // exactly 12 leaves it on even if the next page is empty.
                refresh.setNoMoreData(res.data.records.size < PAGE_SIZE)
            }.onFailure { ToastUtils.showShort("网络请求失败~") }
            // Runs after success, a non-200 code and a failed request alike, so the load-more
            // indicator stops in each of those cases.
            refresh.finishLoadMore()
        }
    }

    override fun onDestroy() {
        // Cancels this fragment's launched loads, so pending requests stop instead of resuming on
        // a destroyed fragment.
        cancel()
        super.onDestroy()
    }
}
