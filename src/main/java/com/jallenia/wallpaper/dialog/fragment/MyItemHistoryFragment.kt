/*
 * Shows one saved list of wallpaper content in a refreshable grid: downloads, collected items or
 * browsing history, chosen by the `type` and `className` arguments that `newInstance` packs and
 * `onCreate` reads back. `loadView` builds the grid and the tap handling once. Data arrives only
 * through `onRefresh` and `onLoadMore`, which call `loadData`. `loadData` picks a repository and
 * turns each record into a `BaseDbBean`, then writes the results into the shared `items` list that
 * the adapter displays and the click handler indexes by position. The `page` counter decides
 * whether a result replaces the list or is appended to it.
 */
package com.jallenia.wallpaper.dialog.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.CollectBean
import com.jallenia.base.data.bean.CollectGroupBean
import com.jallenia.wallpaper.adapter.WallpaperTypeAdapter
import com.jallenia.wallpaper.databinding.FragmentWallpaperVideoBinding
import com.jallenia.wallpaper.db.BaseDbBean
import com.jallenia.wallpaper.db.DownloadLogBean
import com.jallenia.wallpaper.db.HistoryBean
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.HeadImageBrowseActivity
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.ui.adapter.SpaceItemVideoDecoration
import com.jallenia.wallpaper.util.CommonUtil
import com.didichuxing.doraemonkit.util.ToastUtils
import com.szfr.zxbzdd.R
import unnamed.AppConfig
import unnamed.CollectRepository
import unnamed.DimenUtil
import unnamed.DownloadLogRepository
import unnamed.HistoryRepository
import unnamed.JsonParser
import unnamed.LogUtil
import unnamed.NetworkUtil
import unnamed.OnLoadMoreListener
import unnamed.OnRefreshListener
import unnamed.RefreshLayout

/**
 * The fragment is its own refresh and load-more listener, so gestures on `refreshLayout` come back
 * into `onRefresh` and `onLoadMore` below.
 */
class MyItemHistoryFragment : BaseLazyFragment<BaseViewModel<*>, FragmentWallpaperVideoBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * This is the category label from the arguments. It is compared literally in `loadView` and
     * `getRealType`, and if it is null or empty, `loadData` stops before fetching.
     */
    private var className: String? = null
    /**
     * This is the list kind from the arguments, and it stays 0 when no arguments are set. It picks
     * the repository in `loadData`, turns load-more on or off in `loadView`, and controls
     * `showLike` in the click handler.
     */
    private var type: Int = 0

    private var adapter: WallpaperTypeAdapter? = null
    /**
     * This is the same list instance the adapter holds. Load callbacks change it in place, and the
     * click handler reads it by adapter position, so its order must match what is on screen.
     */
    private var items: ArrayList<BaseDbBean> = ArrayList()

    /**
     * This is a 1-based page number sent to `CollectRepository.fetchCollects`. `onRefresh` resets
     * it to 1 and `onLoadMore` increments it. The download and history branches ignore it.
     */
    private var page = 1

    override fun getLayoutId(): Int = R.layout.fragment_wallpaper_video

    companion object {
        /**
         * The keys written here must match the ones `onCreate` reads, or `className` stays null
         * and `loadData` shows a toast instead of loading.
         */
        fun newInstance(className: String, type: Int): MyItemHistoryFragment {
            val args = Bundle()
            args.apply {
                putString("className_key", className)
                putInt("type_key", type)
            }
            val fragment = MyItemHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        loadView()
    }

    /**
     * Nothing is fetched here directly. `loadData` is reached only from the `onRefresh` and
     * `onLoadMore` callbacks that `loadView` registers.
     */
    override fun lazyLoadData() {
        binding.refreshLayout.autoRefresh()
    }

    private fun loadView() {
        // Load-more is enabled only for the paged collect types 2, 4, 5, 6 and 7. Download and
        // history lists come back whole from one call, so every other type can only be pulled to
        // refresh.
        if (type == 2 || type == 4 || type == 5 || type == 6 || type == 7) {
            binding.refreshLayout.setEnableLoadMore(true)
            binding.refreshLayout.setOnLoadMoreListener(this)
        } else {
            binding.refreshLayout.setEnableLoadMore(false)
        }
        // The refresh listener is registered for every type, because every branch of `loadData`
        // ends with `finishRefresh` or `finishLoadMore`.
        binding.refreshLayout.setOnRefreshListener(this)

        // This flag sets the column count below and is also passed to `WallpaperTypeAdapter`.
        val isAvatarOrEmojis = className == "头像" || className == "表情包"

        // 判断 3 列还是 2 列
        val column = if (isAvatarOrEmojis || AppConfig.isVip() || AppConfig.isSvip() || AppConfig.isTemplateMember()) 3 else 2

        // 壁纸中间间距不同
        val space = if (AppConfig.isTablet() || AppConfig.isSvip()) 8 else 10
        // The gap is 8 dp on tablets or for SVIP users and 10 dp otherwise. It is converted to
        // pixels and handed to the decoration together with the same column count as the grid, 2
        // or 3.
        binding.recyclerView.addItemDecoration(SpaceItemVideoDecoration(DimenUtil.dp2px(space, requireContext()), column))
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), column)    // 2、 3

        // The adapter wraps `items` itself, which is why every load callback calls
        // `notifyDataSetChanged` after clearing or appending to `items`.
        adapter = WallpaperTypeAdapter(items, isAvatarOrEmojis)
        binding.recyclerView.adapter = adapter

        // The branch depends on the tapped bean's own `type`, not on the fragment's list `type`.
        // So one list can open different viewers for different rows.
        adapter?.setOnItemClickListener { _, _, position ->

            val item = adapter?.getItem(position)

            item?.let {
                when (item.type) {
                    1 -> {
                        // 视频
                        val videoUrls = Array<String?>(items.size) { null }
                        val videoCoverUrls = Array<String?>(items.size) { null }
                        val videoIDs = Array<String?>(items.size) { null }

                        // The three arrays are filled in parallel over every row, not just the
                        // video rows. Index i of each array describes row i, so `position` still
                        // points at the tapped row in the browser.
                        for (index in items.indices) {
                            // When `videoUrl` is empty the plain `url` is used instead. For
                            // example, a row with `videoUrl` "" and `url` "u" contributes "u".
                            videoUrls[index] = if (TextUtils.isEmpty(items[index].videoUrl)) items[index].url else items[index].videoUrl
                            videoCoverUrls[index] = items[index].coverUrl
                            videoIDs[index] = items[index].id.toString()
                        }
                        // The like control is offered only for list types 0 and 1, and only while
                        // logged in. The same rule is repeated in the other branches.
                        val showLike = (type == 0 || type == 1) && AppConfig.isLoggedIn()

                        VideoBrowseActivity.start(requireActivity() as AppCompatActivity, videoUrls, videoCoverUrls, videoIDs, position, showLike = showLike)
                    }
                    3 -> {
                        // Logged-in users preview the images already stored on the bean.
                        // Logged-out users are sent to the group preview by name and id, which
                        // loads the images separately.
                        if (AppConfig.isLoggedIn()) {
                            // 壁纸组图
                            val previewList = ArrayList<PreviewImageModel>()
                            // The id is parsed leniently, so a non-numeric id such as "abc"
                            // becomes 0 instead of throwing.
                            val id = items[position].id
                            // `groupImage` is set only for type-3 records whose `url` JSON parsed
                            // in `loadData`. Otherwise the preview falls back to a single image
                            // built from the row's `url`.
                            if (!items[position].groupImage.isNullOrEmpty()) {
                                items[position].groupImage?.forEach {
                                    previewList.add(
                                        PreviewImageModel(
                                            (id.toIntOrNull() ?: 0), 4,
                                            it.url
                                        )
                                    )
                                }
                            } else {
                                previewList.add(
                                    PreviewImageModel(
                                        (id.toIntOrNull() ?: 0), 4,
                                        items[position].url
                                    )
                                )
                            }
                            // The preview mode is 3 only for the list type 1 when logged in. Every
                            // other combination uses 4.
                            val previewType = if (type == 1 && AppConfig.isLoggedIn()) 3 else 4

                            val showLike = (type == 0 || type == 1) && AppConfig.isLoggedIn()

                            // The start index is 0 because `previewList` holds only this one
                            // group's images, not the whole list.
                            CommonUtil.toImageViewPreviewActivity(
                                requireActivity(),
                                previewList,
                                true,
                                0,
                                previewType,
                                false,
                                showLike = showLike
                            )
                        } else {
                            // 未登录，跳转组图预览
                            CommonUtil.toGroupsImageViewPreviewActivity(
                                requireActivity(),
                                it.name,
                                it.id
                            )
                        }
                    }
                    4, 5 -> {
                        // The URL and id arrays are built in parallel over all rows, so `position`
                        // stays valid as the starting index in the browser.
                        val wallpapers = Array<String?>(items.size) { null }
                        for (index in items.indices) {
                            wallpapers[index] = items[index].url
                        }

                        val ids = Array<String?>(items.size) { null }
                        for (index in items.indices) {
                            ids[index] = items[index].id
                        }

                        // `item.type` is forwarded so the browser can tell type 4 from type 5.
                        HeadImageBrowseActivity.start(
                            requireActivity(),
                            wallpapers,
                            ids,
                            position,
                            item.type,
                            false
                        )

                    }
                    else -> {
                        // Every row becomes one preview entry, in list order, so the tapped
                        // `position` is also the right start index in `previewList`.
                        val previewList = ArrayList<PreviewImageModel>()

                        items.forEach { value ->
                            val id = if (TextUtils.isEmpty(value.id)) {
                                0
                            } else {
                                // A non-numeric id falls back to 0 after the stack trace is
                                // printed. For example, "12" becomes 12 and "x1" becomes 0.
                                try {
                                    value.id.toInt()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    0
                                }
                            }
                            val previewImage = PreviewImageModel(id, 2, value.url)
                            previewList.add(previewImage)
                        }

                        val showLike = (type == 0 || type == 1) && AppConfig.isLoggedIn()

                        // The third argument is computed from the tapped row's type, and the
                        // preview mode is fixed at 2 for this branch.
                        CommonUtil.toImageViewPreviewActivity(requireActivity(), previewList, item.type != 5, position, 2, false, showLike = showLike)
                    }
                }
            }

        }
    }

    /**
     * 空布局
     */
    private fun nullDataView(isShow: Boolean) {
        // Visibility is written only when it actually changes. When showing, the image and text
        // are chosen by the network state at the moment of the call.
        if (isShow) {
            if (binding.nullDataLayout.visibility != View.VISIBLE) {
                binding.nullDataLayout.visibility = View.VISIBLE
            }
            // With a connection, the view shows the plain empty-data message. Without one, it
            // shows the network-error text and icon, so an empty result caused by being offline
            // reads differently.
            if (NetworkUtil.isNetworkAvailable(requireContext())) {
                binding.nullDataLayout.findViewById<ImageView>(R.id.null_data_image).setImageResource(R.mipmap.ic_null_data)
                binding.nullDataLayout.findViewById<TextView>(R.id.tv_null_data).text = binding.nullDataLayout.context.getText(R.string.null_data_txt)
            } else {
                binding.nullDataLayout.findViewById<TextView>(R.id.tv_null_data).text = binding.nullDataLayout.context.getText(R.string.null_data_network)
                binding.nullDataLayout.findViewById<ImageView>(R.id.null_data_image).setImageResource(R.mipmap.icon_error_network)
            }
        } else {
            if (binding.nullDataLayout.visibility != View.GONE) {
                binding.nullDataLayout.visibility = View.GONE
            }
        }
    }

    /**
     * This maps `className` to the repository type code, and some mappings depend on login state.
     * For example, "头像" gives 3 when logged in and 4 when logged out, "组图" gives the reverse, and
     * an unknown label gives -1.
     */
    private fun getRealType(): Int {
        return when (className) {
            "头像" -> {
                if (AppConfig.isLoggedIn()) 3 else 4
            }
            "壁纸" -> {
                2
            }
            "组图" -> {
                if (AppConfig.isLoggedIn()) 4 else 3
            }
            "视频" -> {
                1
            }
            "表情包" -> {
                5
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Arguments are read here, so `type` and `className` are already set for `loadView` and
     * `loadData`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, both fields keep their defaults, null and 0.
        arguments?.let {
            className = it.getString("className_key")
            type = it.getInt("type_key")
        }
    }

    private fun loadData(refreshLayout: RefreshLayout) {

        // The fetch is aborted with a toast. In this case neither `finishRefresh` nor
        // `finishLoadMore` is called.
        if (TextUtils.isEmpty(className)) {
            ToastUtils.showShort("className 传递失败！")
            return
        }

        // This value is computed once per load and passed to whichever repository the list type
        // selects.
        val wallpaperType = getRealType()

        if (AppConfig.isLoggedIn()) {
            // While logged in, type 1 reads download logs, types 2 through 7 read paged collects,
            // and any other type reads history.
            when (type) {
                1 -> {
                    // The whole download list arrives in one callback and replaces `items`. `page`
                    // is not used here.
                    DownloadLogRepository.fetchList(wallpaperType) { data: List<DownloadLogBean> ->
                        if (data.isNotEmpty()) {
                            LogUtil.log("$className 获取数据：$data")
                            nullDataView(false)
                            // `items` is cleared first and refilled in a single `addAll`, so the
                            // adapter never sees old and new rows mixed.
                            items.clear()

                            val tempItems = ArrayList<BaseDbBean>()

                            data.forEach { download ->
                                val baseBean = BaseDbBean().setDataType(download)
                                try {
                                    // For type-3 records, `url` holds a JSON array of group
                                    // images, and it is parsed into `groupImage` for the group
                                    // preview.
                                    if (download.type == 3) {
                                        val list = JsonParser.fromJson<Array<CollectGroupBean>>(
                                            download.url,
                                            JsonParser.getArrayType(CollectGroupBean::class.java)
                                        )
                                        baseBean.groupImage = list
                                    }
                                } catch (e: Exception) {
                                    // A parse failure is only logged. The bean is still added
                                    // without `groupImage`, and a tap then previews the single
                                    // `url`.
                                    e.printStackTrace()
                                }
                                tempItems.add(baseBean)
                            }
                            items.addAll(tempItems)
                            adapter?.notifyDataSetChanged()
                        } else {
                            // An empty result clears the grid and shows the empty view, so stale
                            // rows from an earlier load do not stay on screen.
                            items.clear()
                            adapter?.notifyDataSetChanged()
                            nullDataView(true)
                        }
                        // The refresh indicator is finished on both the empty and non-empty paths.
                        refreshLayout.finishRefresh()
                    }
                }

                // Type 3 uses collects only in this logged-in branch. When logged out, type 3
                // falls through to history.
                2, 4, 3, 5, 6, 7 -> {
                    CollectRepository.fetchCollects(wallpaperType, page.toString()) { collects: List<CollectBean> ->
                        if (page == 1) {
                            if (collects.isNotEmpty()) {
                                LogUtil.log("$className 获取数据：$collects")
                                nullDataView(false)
                                items.clear()

                                val tempItems = ArrayList<BaseDbBean>()
                                collects.forEach { collect ->
                                    val baseBean = BaseDbBean().setDataType(collect)
                                    tempItems.add(baseBean)
                                }
                                items.addAll(tempItems)

                                adapter?.notifyDataSetChanged()
                            } else {
                                items.clear()
                                adapter?.notifyDataSetChanged()
                                nullDataView(true)
                            }
                            refreshLayout.finishRefresh()
                        } else {
                            // A later page only appends. An empty page leaves the list unchanged,
                            // but `finishLoadMore` is still called so the footer stops.
                            if (collects.isNotEmpty()) {
                                val tempItems = ArrayList<BaseDbBean>()
                                collects.forEach { collect ->
                                    val baseBean = BaseDbBean().setDataType(collect)
                                    tempItems.add(baseBean)
                                }

                                items.addAll(tempItems)
                                adapter?.notifyDataSetChanged()
                            }

                            refreshLayout.finishLoadMore()
                        }
                    }
                }

                else -> {
                    // History is loaded whole and replaces `items`, with the same type-3 group
                    // parsing as the download branch.
                    HistoryRepository.fetchHistory(wallpaperType) { data: List<HistoryBean> ->
                        if (data.isNotEmpty()) {
                            LogUtil.log("$className 获取数据：$data")
                            nullDataView(false)
                            items.clear()

                            val tempItems = ArrayList<BaseDbBean>()

                            data.forEach { history ->
                                val baseBean = BaseDbBean().setDataType(history)
                                try {
                                    if (history.type == 3) {
                                        val list = JsonParser.fromJson<Array<CollectGroupBean>>(
                                            history.url,
                                            JsonParser.getArrayType(CollectGroupBean::class.java)
                                        )
                                        baseBean.groupImage = list
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                tempItems.add(baseBean)
                            }
                            items.addAll(tempItems)
                            adapter?.notifyDataSetChanged()
                        } else {
                            items.clear()
                            adapter?.notifyDataSetChanged()
                            nullDataView(true)
                        }
                        refreshLayout.finishRefresh()
                    }
                }
            }
        } else {
            // When logged out, the dispatch is the same except that type 3 is not in the collect
            // set, so it reaches the history branch.
            if (type == 1) {
                DownloadLogRepository.fetchList(wallpaperType) { data: List<DownloadLogBean> ->
                    if (data.isNotEmpty()) {
                        LogUtil.log("$className 获取数据：$data")
                        nullDataView(false)
                        items.clear()

                        val tempItems = ArrayList<BaseDbBean>()

                        data.forEach { download ->
                            val baseBean = BaseDbBean().setDataType(download)
                            try {
                                if (download.type == 3) {
                                    val list = JsonParser.fromJson<Array<CollectGroupBean>>(
                                        download.url,
                                        JsonParser.getArrayType(CollectGroupBean::class.java)
                                    )
                                    baseBean.groupImage = list
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            tempItems.add(baseBean)
                        }
                        items.addAll(tempItems)
                        adapter?.notifyDataSetChanged()
                    } else {
                        items.clear()
                        adapter?.notifyDataSetChanged()
                        nullDataView(true)
                    }
                    refreshLayout.finishRefresh()
                }
            } else if (type == 2 || type == 4 || type == 5 || type == 6 || type == 7) {
                // This is the logged-out copy of the paged collect load. Page 1 replaces the list,
                // and later pages append.
                CollectRepository.fetchCollects(wallpaperType, page.toString()) { data: List<CollectBean> ->
                    if (page == 1) {
                        if (data.isNotEmpty()) {
                            LogUtil.log("$className 获取数据：$data")
                            nullDataView(false)
                            items.clear()

                            val tempItems = ArrayList<BaseDbBean>()

                            data.forEach { collect ->
                                val baseBean = BaseDbBean().setDataType(collect)
                                tempItems.add(baseBean)
                            }

                            items.addAll(tempItems)

                            adapter?.notifyDataSetChanged()
                        } else {
                            items.clear()
                            adapter?.notifyDataSetChanged()
                            nullDataView(true)
                        }
                        refreshLayout.finishRefresh()
                    } else {
                        if (data.isNotEmpty()) {//有下一页数据
                            val tempItems = ArrayList<BaseDbBean>()
                            data.forEach { collect ->
                                val baseBean = BaseDbBean().setDataType(collect)
                                tempItems.add(baseBean)
                            }

                            items.addAll(tempItems)
                            adapter?.notifyDataSetChanged()
                        }

                        refreshLayout.finishLoadMore()
                    }
                }
            } else {
                HistoryRepository.fetchHistory(wallpaperType) { data: List<HistoryBean> ->
                    if (data.isNotEmpty()) {
                        LogUtil.log("$className 获取数据：$data")
                        nullDataView(false)
                        items.clear()

                        val tempItems = ArrayList<BaseDbBean>()

                        // Unlike the logged-in history branch, entries with both `url` and
                        // `coverUrl` empty are skipped here, so they never become grid rows.
                        data.forEach { history ->
                            if (TextUtils.isEmpty(history.url) && TextUtils.isEmpty(history.coverUrl)) {
                                return@forEach
                            }

                            val baseBean = BaseDbBean().setDataType(history)
                            try {
                                if (history.type == 3) {
                                    val list = JsonParser.fromJson<Array<CollectGroupBean>>(
                                        history.url,
                                        JsonParser.getArrayType(CollectGroupBean::class.java)
                                    )
                                    baseBean.groupImage = list
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            tempItems.add(baseBean)
                        }
                        items.addAll(tempItems)
                        adapter?.notifyDataSetChanged()
                    } else {
                        items.clear()
                        adapter?.notifyDataSetChanged()
                        nullDataView(true)
                    }
                    refreshLayout.finishRefresh()
                }
            }
        }
    }

    /**
     * Resetting `page` before loading makes `loadData` take the replace path in the collect
     * branches.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData(refreshLayout)
    }

    /**
     * The page advances before the request. For example, after a refresh the first load-more asks
     * for page "2", and its results are appended.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        loadData(refreshLayout)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only these request codes with `RESULT_OK` trigger a reload, and that reload goes through
        // `autoRefresh`, like the first load.
        if ((requestCode == 999 || requestCode == 10089 || requestCode == 10100) && resultCode == Activity.RESULT_OK) {
            binding.refreshLayout.autoRefresh()
        }
    }

}
