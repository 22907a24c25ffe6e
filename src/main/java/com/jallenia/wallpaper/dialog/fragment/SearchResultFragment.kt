/*
 * Shows paged search results for one search type and search text in a grid, loaded from the
 * wallpaper search endpoint through a pull-to-refresh layout. The layout's refresh and load-more
 * callbacks set pageNo and call postData. postData fetches on IO, then on Main maps each returned
 * record into a BaseRecords with a type tag, and either replaces or appends to the records list
 * the adapter renders. nullDataView switches an empty-state panel whose icon and text depend on
 * network availability. A tap turns records into the extras that the browse screen for searchType
 * expects, and searchType and searchText survive recreation through the saved-state bundle.
 */
package com.jallenia.wallpaper.dialog.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentWallpaperVideoBinding
import com.jallenia.wallpaper.model.BaseRecords
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.HeadImageBrowseActivity
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.util.CommonUtil
import com.didichuxing.doraemonkit.util.ToastUtils
import com.szfr.zxbzdd.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.NetworkUtil
import unnamed.OnNullDataRetryListener
import unnamed.OnRefreshListener
import unnamed.RefreshLayout
import unnamed.RetrofitClient
import unnamed.ScreenUtil

/**
 * Acts as its own refresh, load-more and empty-data retry listener, so every page request starts
 * from onRefresh or onLoadMore on this class.
 */
class SearchResultFragment : BaseLazyFragment<BaseViewModel<*>, FragmentWallpaperVideoBinding>(), OnRefreshListener,
    OnNullDataRetryListener {

    //1：美图图片、2：动态壁纸、3：精美组图、4：头像、5：斗图表情
    private var searchType = 1

    /**
     * Sent unchanged as the searchText query value; stays empty unless createInstance or restored
     * state sets it.
     */
    private var searchText = ""
    /**
     * Page of the latest request: set to 1 by a refresh, raised by one before each load-more, and
     * lowered again when that load-more fails or returns a non-200 code.
     */
    private var pageNo = 1

    /**
     * The same list object is handed to the adapter in loadView, and each change to it is followed
     * by notifyDataSetChanged so the grid redraws.
     */
    private val records: MutableList<BaseRecords> = mutableListOf()
    /**
     * Stays null until loadView runs, hence the safe calls wherever it is used.
     */
    private var adapter: BaseSearchResultAdapter? = null

    companion object {
        /**
         * Sets the fields directly on the new instance instead of through an arguments bundle, so
         * after recreation they come back only through onSaveInstanceState and
         * onViewStateRestored.
         */
        fun createInstance(type: Int, searchText: String): SearchResultFragment {
            return SearchResultFragment().apply {
                searchType = type
                this.searchText = searchText
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_wallpaper_video

    override fun initView() {
        loadView()
    }

    override fun lazyLoadData() {
        // The first page is requested through the refresh layout's own refresh rather than by
        // calling postData directly.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Left empty because results reach the screen through postData callbacks, not through
     * ViewModel observers.
     */
    override fun initDataObserver() {
    }


    private fun loadView() {
        // Load-more is on from the start; each load-more asks for the next page number.
        binding.refreshLayout.setLoadMoreEnabled(true)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnNullDataRetryListener(this)

        // Any large or special device class gets 3 columns; otherwise types 3, 4 and 5 get 3 and
        // types 1 and 2 keep 2. Example: a phone searching type 2 shows 2 columns, the same phone
        // with type 4 shows 3, and a pad shows 3 for every type.
        var spanCount = 2
        if (AppConfig.isPad() || AppConfig.isFoldDevice() || AppConfig.isTvDevice() || AppConfig.isTabletDevice() || AppConfig.isWatchDevice()) {
            spanCount = 3
        } else if (searchType == 3 || searchType == 4 || searchType == 5) {
            spanCount = 3
        }
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        binding.recyclerView.layoutManager = layoutManager
        // spanCount is passed in so convert can size each cell on large screens.
        adapter = BaseSearchResultAdapter(records, spanCount)
        binding.recyclerView.adapter = adapter
        // The lambda's adapter parameter shadows the field of the same name.
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * The pageNo parameter shadows the field; the callbacks test this captured value and write the
     * field back through this@SearchResultFragment. The request runs on Dispatchers.IO and all
     * result handling is moved to Main.
     */
    private fun postData(pageNo: Int, isLoadMore: Boolean, refreshLayout: RefreshLayout) {
        launch(Dispatchers.IO) {// 获取返回结果
            // runCatching routes any exception from building or sending the request into onFailure
            // instead of out of the coroutine.
            runCatching {
                // All three values are sent as strings in one map.
                val map = HashMap<String, String>()
                map["searchType"] = searchType.toString()
                map["searchText"] = searchText
                map["pageNo"] = pageNo.toString()
                RetrofitClient.wallpaperApi.searchWallpaper(map)
            }.onSuccess { itData ->
                launch(Dispatchers.Main) {
                    // The indicator that matches the request kind is stopped before the response
                    // code is checked, so it ends on both success and error responses.
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore()
                    } else {
                        refreshLayout.finishRefresh()
                    }
                    // The code is compared as the string "200"; any other value goes to the toast
                    // branch.
                    if (itData.code == "200") {
                        // Each branch wraps the items in BaseRecords with its own type tag (search
                        // type 1 gives 2, 2 gives 1, 3 gives 3, 5 gives 5, anything else gives 4)
                        // and copies only the fields that kind of item uses.
                        when (searchType) {
                            //1美图图片数据
                            1 -> {
                                launch(Dispatchers.Main) {
                                    // On page 1 the list is replaced only when the server returned
                                    // items; an empty first page leaves the previous records in
                                    // place and shows the empty panel.
                                    if (pageNo == 1) {
                                        if (itData.data.records.isNotEmpty()) {
                                            records.clear()
                                            itData.data.records.forEach {
                                                records.add(
                                                    BaseRecords(
                                                        type = 2,
                                                        id = it.id,
                                                        url = it.url,
                                                        wallpaperClassId = it.wallpaperClassId
                                                    )
                                                )
                                            }
                                            nullDataView(false)
                                        } else {
                                            nullDataView(true)
                                        }
                                    } else {
                                        // Later pages are appended without an emptiness check, so
                                        // an empty page adds nothing and pageNo stays raised.
                                        itData.data.records.forEach {
                                            records.add(
                                                BaseRecords(
                                                    type = 2,
                                                    id = it.id,
                                                    url = it.url,
                                                    wallpaperClassId = it.wallpaperClassId
                                                )
                                            )
                                        }
                                    }
                                    adapter?.notifyDataSetChanged()
                                }
                            }

                            //2视频数据
                            2 -> {
                                // Video items carry name, coverUrl, videoClassId and videoUrl; no
                                // url is copied, so the adapter shows coverUrl for them.
                                if (pageNo == 1) {
                                    if (itData.data.records.isNotEmpty()) {
                                        records.clear()
                                        itData.data.records.forEach {
                                            records.add(
                                                BaseRecords(
                                                    type = 1,
                                                    id = it.id,
                                                    name = it.name,
                                                    coverUrl = it.coverUrl,
                                                    videoClassId = it.videoClassId,
                                                    videoUrl = it.videoUrl,
                                                )
                                            )
                                        }
                                        nullDataView(false)
                                    } else {
                                        nullDataView(true)
                                    }
                                } else {
                                    itData.data.records.forEach {
                                        records.add(
                                            BaseRecords(
                                                type = 1,
                                                id = it.id,
                                                name = it.name,
                                                coverUrl = it.coverUrl,
                                                videoClassId = it.videoClassId,
                                                videoUrl = it.videoUrl,
                                            )
                                        )
                                    }
                                }
                            }
                            //3精美组图数据
                            3 -> {
                                // Group items carry picNum, which the adapter shows as a count
                                // badge whenever it is not -1.
                                if (pageNo == 1) {
                                    if (itData.data.records.isNotEmpty()) {
                                        records.clear()
                                        itData.data.records.forEach {
                                            records.add(
                                                BaseRecords(
                                                    type = 3,
                                                    id = it.id,
                                                    url = it.url,
                                                    groupClassId = it.groupClassId,
                                                    picNum = it.picNum
                                                )
                                            )
                                        }
                                        nullDataView(false)
                                    } else {
                                        nullDataView(true)
                                    }
                                } else {
                                    itData.data.records.forEach {
                                        records.add(
                                            BaseRecords(
                                                type = 3,
                                                id = it.id,
                                                url = it.url,
                                                groupClassId = it.groupClassId,
                                                picNum = it.picNum
                                            )
                                        )
                                    }
                                }
                            }
                            //5斗图表情包
                            5 -> {
                                // Emoji items carry emotsClassId and follow the same page 1
                                // replace, later page append rule.
                                if (pageNo == 1) {
                                    if (itData.data.records.isNotEmpty()) {
                                        records.clear()
                                        itData.data.records.forEach {
                                            records.add(
                                                BaseRecords(
                                                    type = 5,
                                                    id = it.id,
                                                    url = it.url,
                                                    emotsClassId = it.emotsClassId
                                                )
                                            )
                                        }
                                        nullDataView(false)
                                    } else {
                                        nullDataView(true)
                                    }
                                } else {
                                    itData.data.records.forEach {
                                        records.add(
                                            BaseRecords(
                                                type = 5,
                                                id = it.id,
                                                url = it.url,
                                                emotsClassId = it.emotsClassId
                                            )
                                        )
                                    }
                                }
                            }
                            //4头像数据
                            else -> {
                                // Handles type 4 and every value other than 1, 2, 3 and 5, all
                                // tagged as type 4.
                                if (pageNo == 1) {
                                    if (itData.data.records.isNotEmpty()) {
                                        records.clear()
                                        itData.data.records.forEach {
                                            records.add(
                                                BaseRecords(
                                                    type = 4,
                                                    id = it.id,
                                                    url = it.url,
                                                    avatarClassId = it.avatarClassId
                                                )
                                            )
                                        }
                                        nullDataView(false)
                                    } else {
                                        nullDataView(true)
                                    }
                                } else {
                                    itData.data.records.forEach {
                                        records.add(
                                            BaseRecords(
                                                type = 4,
                                                id = it.id,
                                                url = it.url,
                                                avatarClassId = it.avatarClassId
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // type 1 refreshes the list in its own coroutine
                        if (searchType != 1) {
                            adapter?.notifyDataSetChanged()
                        }
                    } else {
                        // Uses the server message when present, otherwise a generic failure text
                        // with the code appended. A failed load-more gives its page back.
                        if (isLoadMore) this@SearchResultFragment.pageNo = pageNo - 1
                        if (!TextUtils.isEmpty(itData.msg)) ToastUtils.showShort(itData.msg) else ToastUtils.showShort("请求服务失败！" + itData.code)
                    }
                }
            }.onFailure {
                // A thrown exception gets no toast; it is only logged here.
                launch(Dispatchers.Main) {
                    if (isLoadMore) {
                        // Stopping the matching indicator here keeps the layout from staying in
                        // its loading state after a failure.
                        refreshLayout.finishLoadMore()
                        // The next load-more asks for this page again.
                        this@SearchResultFragment.pageNo = pageNo - 1
                    } else {
                        refreshLayout.finishRefresh()
                    }
                    Log.e(getTAG(), "postData: ${it.localizedMessage}")
                    // The empty panel appears only when nothing is loaded, so a failed load-more
                    // keeps the existing grid visible.
                    if (records.isEmpty()) nullDataView(true)
                }
            }
        }
    }

    /** 空数据布局显示 */
    private fun nullDataView(isShow: Boolean) {
        // Visibility is only written when it differs from the current value.
        if (isShow) {
            if (binding.nullDataLayout.visibility != View.VISIBLE) {
                binding.nullDataLayout.visibility = View.VISIBLE
            }
            // Network state is read at the moment the panel is shown: with a network it shows the
            // no-data image and text, without one the network-error image and text.
            if (NetworkUtil.isNetworkAvailable(requireContext())) {
                binding.nullDataLayout.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.ic_null_data)
                binding.nullDataLayout.findViewById<TextView>(R.id.tv_null_data).text =
                    binding.nullDataLayout.context.getText(R.string.null_data_txt)
            } else {
                binding.nullDataLayout.findViewById<TextView>(R.id.tv_null_data).text =
                    binding.nullDataLayout.context.getText(R.string.null_data_network)
                binding.nullDataLayout.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.icon_error_network)
            }
        } else {
            if (binding.nullDataLayout.visibility != View.GONE) {
                binding.nullDataLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a PreviewImageModel for every record on every tap, although only the final else
     * branch passes the list on.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val list = mutableListOf<PreviewImageModel>()
        records.forEach {
            list.add(
                PreviewImageModel(
                    id = if (it.id.toString().isNotEmpty()) {
                        try {
                            it.id
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    } else {
                        0
                    }, type = toResultType(searchType), transUrl = it.url
                )
            )
        }
        // Each type opens a different screen. Type 3 passes only the clicked item's id as the
        // group id; 4 and 5 pass every url and id with the clicked position.
        when (searchType) {
            //精美组图
            3 -> {
                // The group preview gets only the tapped record's id, as a string, and not the
                // list of results.
                CommonUtil.toGroupsImageViewPreviewActivity(
                    activity = requireActivity(), title = "精美组图", groupId = records[position].id.toString(), true
                )
            }
            //头像，表情
            4, 5 -> {
                // The url and id arrays are built from records in the same order, so index i in
                // both refers to records[i], and position matches because the adapter renders
                // records in that order.
                HeadImageBrowseActivity.start(
                    context = requireActivity(),
                    url = records.map { it.url }.toTypedArray(),
                    msg = records.map { it.id.toString() }.toTypedArray(),
                    position = position,
                    type = searchType,
                    false,
                    true
                )
            }
            -1 -> {

            }
            //视频
            2 -> {
                // The cast fails with ClassCastException if the host activity is not an
                // AppCompatActivity; the urls, covers and ids arrays stay aligned by index with
                // position.
                VideoBrowseActivity.start(activity = requireActivity() as AppCompatActivity,
                    urls = records.map { it.videoUrl }.toTypedArray(),
                    coverUrls = records.map { it.coverUrl }.toTypedArray(),
                    msg = records.map { it.id.toString() }.toTypedArray(),
                    position = position,
                    isMp4Cache = true
                )
            }
            else -> {
                // Reached for type 1 and for any value not listed above; the preview type is fixed
                // at 2, and exactly one of the cut and synthesise buttons is shown, depending on
                // whether the screen is large.
                CommonUtil.toImageViewPreviewActivity(
                    context = requireActivity(),
                    parcelList = list,
                    false,
                    pos = position,
                    type = 2,
                    isVideo = false,
                    showCutBtn = !AppConfig.isLargeScreen(),
                    showSynthesiseBtn = AppConfig.isLargeScreen()
                )
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes postData replace the list instead of appending to it.
        pageNo = 1
        postData(pageNo, false, refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, and the failure and non-200 paths lower it again.
        // Example: at page 3 a load-more asks for 4; if it fails the field returns to 3, so the
        // next load-more asks for 4 again.
        pageNo += 1
        postData(pageNo, true, refreshLayout)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only calls through to the base class; no state is read here.
        super.onViewCreated(view, savedInstanceState)
        // 示例：根据savedInstanceState恢复状态（此处无数据无需操作）
    }

    /**
     * 在 Fragment 恢复状态后调用
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Values are restored only when keyType is present, so only a bundle written by
        // onSaveInstanceState overrides them; a missing text becomes an empty string.
        savedInstanceState?.let {
            if (it.containsKey("keyType")) {
                searchType = it.getInt("keyType")
                searchText = it.getString("keySearchText").orEmpty()
            }
        }
    }

    /**
     * 保存 Fragment 状态（如需保存额外数据）
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 示例：保存额外数据到 Bundle
        outState.putInt("keyType", searchType)
        // These keys must match the ones read in onViewStateRestored.
        outState.putString("keySearchText", searchText)
    }

    /**
     * Renders BaseRecords into the shared item layout; spanCount is used only for sizing cells on
     * large screens.
     */
    class BaseSearchResultAdapter(
        list: MutableList<BaseRecords>, private val spanCount: Int
    ) : BaseQuickAdapter<BaseRecords, BaseViewHolder>(com.jallenia.tools.R.layout.item_base_wallpaper, list) {

        /**
         * Binds one cell: sizes the image on large screens, hides the name label, loads the
         * picture through Glide and shows the picNum badge when one is set.
         */
        override fun convert(holder: BaseViewHolder, item: BaseRecords) {
            val insPic = holder.itemView.findViewById<ImageView>(R.id.iv_video_cover)
            if (AppConfig.isLargeScreen()) {
                val layoutParams = insPic.layoutParams
                // Example: on a large screen 2000 pixels tall and 1200 wide with 3 columns, the
                // image is 2000 / 5 = 400 tall and 1200 / 3 − 10 = 390 wide; for types 4 and 5 the
                // height becomes 2000 / 8 = 250.
                layoutParams.height = (ScreenUtil.getScreenHeight()) / (spanCount + 2)
                layoutParams.width = ScreenUtil.getScreenWidth() / spanCount - 10
                if (item.type == 4 || item.type == 5) {
                    layoutParams.height = (ScreenUtil.getScreenHeight()) / (spanCount + 5)
                }
                insPic.layoutParams = layoutParams
            }

            // Center-cropped, then corners rounded by 10 pixels.
            val options = RequestOptions().transform(CenterCrop(), RoundedCorners(10))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            // The name label is hidden on every cell.
            holder.itemView.findViewById<TextView>(com.jallenia.ad.R.id.tv_name).visibility = View.GONE
            // url is loaded only when videoUrl is non-null and empty; a null or non-empty videoUrl
            // loads coverUrl instead.
            if (item.videoUrl != null && item.videoUrl!!.isEmpty()) {
                Glide.with(insPic).asDrawable().apply(options).load(item.url).into(insPic)
            } else {
                Glide.with(insPic).asDrawable().apply(options).load(item.coverUrl).into(insPic)
            }
            // A picNum of -1 means no badge; any other value makes tv_size visible and shows the
            // number.
            if (item.picNum != -1) {
                holder.setVisible(com.jallenia.ad.R.id.tv_size, true)
                holder.itemView.findViewById<TextView>(com.jallenia.ad.R.id.tv_size).text = item.picNum.toString()
            }
        }

        /**
         * Returning the position makes every position its own view type, so a holder is only
         * reused for the same position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }

    /**
     * Maps the search type to the preview type passed in onItemClick: 1 gives 2, 3 gives 4, 4
     * gives 3, and 2, 5 or any other value gives 1.
     */
    private fun toResultType(type: Int): Int = when (type) {
        1 -> 2
        3 -> 4
        4 -> 3
        else -> 1
    }
}
