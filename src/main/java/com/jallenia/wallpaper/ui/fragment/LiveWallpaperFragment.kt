/*
 * Shows a live-wallpaper screen with three lists, each fed by view-model LiveData: a horizontal
 * strip of newest videos, a horizontal category strip, and a three-column wallpaper grid. On lazy
 * load it requests the newest videos and the categories, then starts a pull-to-refresh. The
 * refresh and load-more callbacks request wallpapers for the current classId and record the
 * refresh layout, so the wallpaper observer can stop its animation when results arrive. Tapping a
 * newest video or a grid item builds index-aligned url, cover and id arrays and opens
 * VideoBrowseActivity at the tapped entry.
 */
package com.jallenia.wallpaper.ui.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.adapter.NewestVideoAdapter
import com.jallenia.wallpaper.bean.VideoItemBean
import com.jallenia.wallpaper.databinding.FragmentLiveWallpaperBinding
import com.jallenia.wallpaper.model.NewestVideoModel
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.ui.adapter.LiveWallpaperAdapter
import com.jallenia.wallpaper.ui.adapter.LiveWallpaperListAdapter
import com.jallenia.wallpaper.ui.viewmodel.LiveWallpaperViewModel
import com.didichuxing.doraemonkit.util.ToastUtils
import com.szfr.zxbzdd.R
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import unnamed.OnLoadMoreListener
import unnamed.OnRefreshListener
import unnamed.RefreshLayout
import unnamed.dp

class LiveWallpaperFragment : BaseLazyFragment<LiveWallpaperViewModel, FragmentLiveWallpaperBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    companion object {
        fun newInstance() = LiveWallpaperFragment()
    }


    /**
     * Sent with every refresh and load-more request; 1 is used until a category is tapped.
     */
    private var classId = 1

    //最新视频
    private var newestVideoAdapter: NewestVideoAdapter? = null

    //分类
    private var recordsAdapter: LiveWallpaperAdapter? = null

    //列表
    private var listAdapter: LiveWallpaperListAdapter? = null


    /**
     * Null until the first onRefresh or onLoadMore call, so a wallpaper result that arrives
     * earlier has no animation to finish.
     */
    private var refreshLayout: RefreshLayout? = null

    /**
     * Holds the last newest-video list so the click handler can build its arrays; it starts empty,
     * so taps before data arrives do nothing.
     */
    private var videoList : List<NewestVideoModel> = ArrayList()

    override fun getLayoutId() = R.layout.fragment_live_wallpaper

    override fun lazyLoadData() {
        (requireActivity() as BaseActivity<*, *>).initStatusBar(mBinding.topView, "MainFragment")
        mViewModel.loadNewestVideo()
        mViewModel.loadCategoryList()
        // autoRefresh triggers onRefresh, which loads the list with the current classId (1
        // until a category is chosen).
        mBinding.refreshContainer.autoRefresh()
    }

    override fun initDataObserver() {
        // Each observer writes through a nullable adapter, so data delivered before initView
        // creates that adapter is not shown.
        mViewModel.newestVideoData.observe(this) { list ->
            videoList = list
            newestVideoAdapter?.setList(list)
        }
        mViewModel.categoryData.observe(this) {
            recordsAdapter?.setList(it)
        }
        mViewModel.wallpaperData.observe(this){
            // The empty view is shown only when the delivered list has no items, including after a
            // category switch.
            if(it.isEmpty()){
                mBinding.emptyView.visibility = View.VISIBLE
            }else{
                mBinding.emptyView.visibility = View.GONE
            }
            listAdapter?.setList(it)
            // Both finish calls are made because refresh and load-more results arrive on the same
            // LiveData, and the observer cannot tell which request produced them.
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        }
    }

    override fun initView() {

        mBinding.run {
            newestVideoRecycler.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Colour 0 is fully transparent, so the divider only adds a 10dp gap between covers.
            newestVideoRecycler.addItemDecoration(
                VerticalDividerItemDecoration.Builder(newestVideoRecycler.context)
                    .size(10.dp)
                    .color(0)
                    .build()
            )

            newestVideoAdapter = NewestVideoAdapter(ArrayList())
            newestVideoRecycler.adapter = newestVideoAdapter


            categoryRecycler.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recordsAdapter = LiveWallpaperAdapter()
            categoryRecycler.adapter = recordsAdapter


            var spanCount = 3
            val gridLayoutManager = GridLayoutManager(requireContext(), spanCount)
            gridLayoutManager .apply {
                // 类型为 2 的条目独占一行
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // With spanCount 3, an item of view type 2 returns 3 and fills a whole
                        // row; every other item returns 1 and takes one of the three columns.
                        return if (wallpaperRecycler.adapter?.getItemViewType(position) == 2) {
                            spanCount
                        } else {
                            1
                        }
                    }
                }
            }
            wallpaperRecycler.layoutManager = gridLayoutManager
            listAdapter = LiveWallpaperListAdapter(this@LiveWallpaperFragment)
            wallpaperRecycler.adapter = listAdapter

        }

        //初始化点击事件
        initClickEvent()
    }

    /**
     * Returns the layout passed to the most recent refresh or load-more callback, or null if
     * neither has run.
     */
    fun getRefreshLayout(): RefreshLayout? {
        return refreshLayout
    }

    /**
     * 列表点击事件
     */
    private fun initClickEvent(){
        //最新视频
        newestVideoAdapter?.addChildClickViewIds(com.jallenia.tools.R.id.fl_video_cover)
        newestVideoAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.jallenia.tools.R.id.fl_video_cover) {
                //点击视频封面

                if (videoList.isNotEmpty()) {

                    // A first entry with id -1 is treated as still loading: a toast is shown and
                    // no browser is opened.
                    if (videoList[0].id == -1){
                        ToastUtils.showShort("网络请求中~")
                        return@setOnItemChildClickListener
                    }


                    // The url, cover and id arrays stay index-aligned with videoList. The
                    // adapter position is used as the start index, so the adapter must hold the
                    // same list in the same order.
                    val videosUrl = videoList.map { it.url }.toTypedArray()
                    val videosCover = videoList.map { it.cover }.toTypedArray()
                    val videosId = videoList.map { it.id.toString() }.toTypedArray()

                    VideoBrowseActivity.start(
                        requireActivity() as AppCompatActivity,
                        videosUrl,
                        videosCover,
                        videosId,
                        position
                    )
                }
            }
        }

        //分类
        recordsAdapter?.setOnItemClickListener { adapter, view, position ->
            recordsAdapter?.let {
                // notifyDataSetChanged redraws every category item, so the old highlight is
                // cleared as the new one is drawn.
                it.setSelectedPosition(position)
                it.notifyDataSetChanged()
                // classId is set to the chosen category's id. Later onRefresh and loadMore calls pass
                // this value to the view model.
                classId = it.data[position].id
                // Scrolls to the top before the reload, so the new category's results start at
                // their first row.
                mBinding.wallpaperRecycler.scrollToPosition(0)
                mViewModel.onRefresh(classId)
            }
        }

        //列表
        listAdapter?.setOnItemClickListener { adapter, view, position ->
            val entity = listAdapter?.data?.getOrNull(position)
            // Only items of type 1 open the browser; taps on any other type, or on a position with
            // no item, are ignored.
            if (entity == null || entity.itemType != 1) return@setOnItemClickListener
            val videoId = entity.videoItemBean.id
            // Removing type-2 rows makes clickPosition an index into the filtered list, not the
            // adapter. For example, with data [type2, A, B, type2, C], tapping C at adapter
            // position 4 gives the filtered list [A, B, C] and clickPosition 2.
            val result = listAdapter?.data?.filter { it.itemType != 2 }
            var clickPosition = 0
            val videoList: MutableList<VideoItemBean> = ArrayList()
            // If the same id appears more than once, the last match sets clickPosition; if none
            // matches, it stays 0.
            result?.forEachIndexed {index, item ->
                if (item.videoItemBean.id == videoId) {
                    clickPosition = index
                }
                videoList.add(item.videoItemBean)
            }

            val videoUrlsArray = videoList.map { it.videoUrl }.toTypedArray()
            val videoCoversArray = videoList.map { it.coverUrl }.toTypedArray()
            val videoIdsArray = videoList.map { it.id.toString()}.toTypedArray()

            VideoBrowseActivity.start(
                requireActivity() as AppCompatActivity,
                videoUrlsArray,
                videoCoversArray,
                videoIdsArray,
                clickPosition
            )
        }

        mBinding.refreshContainer.apply {
            setEnableFooterFollowWhenNoMoreData(true)
            //设置刷新事件监听
            setOnRefreshListener(this@LiveWallpaperFragment)
            setOnLoadMoreListener(this@LiveWallpaperFragment)
        }
    }

    /**
     * Requests the first page for classId; the layout is kept so the observer can call
     * finishRefresh on it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.onRefresh(classId)
        this.refreshLayout = refreshLayout
    }

    /**
     * Requests the next page for the same classId; results arrive on the same observer, which
     * hides or shows the empty view from the delivered list.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadMore(classId)
        this.refreshLayout = refreshLayout
    }

}
