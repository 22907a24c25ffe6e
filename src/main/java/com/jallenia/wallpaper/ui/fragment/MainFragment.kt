/*
 * Builds a home screen from a banner carousel, a three-column grid of newest videos, a two-column
 * grid of recommended wallpapers that pages on load-more, and shortcut buttons to other screens.
 * initView reads the arguments and then wires each section in turn. Each list is first filled with
 * placeholder entries so the layout has something to draw, then a delayed coroutine on
 * Dispatchers.IO calls apiService and swaps in real entries on the main thread. Click handlers
 * test the first entry for placeholder values (empty groupId, id -1, or empty id) to tell whether
 * real data has arrived. The pageNo field is shared between onLoadMore, which raises it, and
 * getData, which requests it and lowers it again when a request fails.
 */
package com.jallenia.wallpaper.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.activity.DataCountActivity
import com.jallenia.wallpaper.adapter.MyBannerImageAdapter
import com.jallenia.wallpaper.adapter.NewestVideoAdapter
import com.jallenia.wallpaper.adapter.RecommendWallpaperAdapter
import com.jallenia.wallpaper.databinding.FragmentMainBinding
import com.jallenia.wallpaper.dialog.fragment.WallpaperVideoFragment
import com.jallenia.wallpaper.model.BannerModel
import com.jallenia.wallpaper.model.BaseWallpaperListModel
import com.jallenia.wallpaper.model.NewestVideoModel
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.model.RecommendWallpaperModel
import com.jallenia.wallpaper.ui.activity.BaseToolbarViewPagerActivity
import com.jallenia.wallpaper.ui.activity.CommonTabVPEnum
import com.jallenia.wallpaper.ui.activity.CommonTabViewPageActivity
import com.jallenia.wallpaper.ui.activity.HotRecommendActivity
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.util.CommonUtil
import com.didichuxing.doraemonkit.util.ToastUtils
import com.szfr.zxbzdd.R
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.OnNullDataRetryListener
import unnamed.OnRefreshListener
import unnamed.RefreshLayout
import unnamed.apiService
import unnamed.clickNoMultiple
import unnamed.clickWithAnim

class MainFragment : BaseLazyFragment<BaseViewModel<*>, FragmentMainBinding>(),
    OnRefreshListener, OnNullDataRetryListener {

    companion object {
        /**
         * Stores the type under "TYPE_KEY", the same key initView reads back with -1 as the
         * default when no arguments are set.
         */
        fun newInstance(type: Int): MainFragment {
            val fragment = MainFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE_KEY", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var recommendAdapter: RecommendWallpaperAdapter? = null
    private var bannerAdapter: MyBannerImageAdapter? = null
    private var videoAdapter: NewestVideoAdapter? = null
    /**
     * These three lists are handed to the adapters when the adapters are built, then changed in
     * place and followed by notifyDataSetChanged, so they must only be changed on the main thread.
     */
    private val mVideoList = mutableListOf<NewestVideoModel>()
    private val mWallpaperList = mutableListOf<RecommendWallpaperModel>()
    private val mBannerList = arrayListOf<BannerModel>()

    private var type:Int = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {

    }

    override fun initView() {
        // With no arguments, type keeps its initial -1.
        arguments?.let {
            type = it.getInt("TYPE_KEY", -1)
        }
        (requireActivity() as BaseActivity<*, *>).setStatusBarView(mDataBinding.viewStatusBar, "MainFragment")

        initBanner()
        initVideoRecycler()
        initRecommendRecycler()
        initClickEvent()
    }

    private fun initClickEvent() {

        // This opens the hot picks screen with only a title, while onHotRecommendClick also passes
        // position 1.
        mDataBinding.tvMore2.clickNoMultiple{
            startActivity(
                Intent(
                    requireContext(),
                    HotRecommendActivity::class.java
                ).apply {
                    putExtra("title", "热门精选")
                }
            )
        }
        mDataBinding.tvMoreVideo.setOnClickListener {
            onHotRecommendClick(it)
        }

        mDataBinding.viewDataCount.setOnClickListener {
            onDataCountClick(it)
        }

        mDataBinding.llHotRecommend.clickWithAnim(2000L) {
            startActivity(
                Intent(
                    requireContext(),
                    HotRecommendActivity::class.java
                ))
        }
        //表情
        mDataBinding.llMeme.clickWithAnim(200L) {
            CommonTabViewPageActivity.startActivity(requireContext(), CommonTabVPEnum.BIAOQINGBAO)
        }
        //头像
        mDataBinding.llHead.clickWithAnim(200L) {
            CommonTabViewPageActivity.startActivity(requireContext(), CommonTabVPEnum.TOUXIANG)
        }
        //图组
        mDataBinding.llGroup.clickWithAnim(2000L) {
            // The titles and fragments are filled in the same order, one pair per returned record,
            // so index i of each list describes the same group.
            val groupTitleList: ArrayList<BaseWallpaperListModel> = ArrayList()
            val list = ArrayList<Fragment>()
            launch(Dispatchers.IO) {
                runCatching {
                    apiService.getGroupClassList(HashMap())
                }.onSuccess {
                    // Success is the string "200" in the response body, not the HTTP status; any
                    // other code shows the server's msg.
                    if(it.code == "200"){
                        it.data.records.forEach { record ->
                            groupTitleList.add(BaseWallpaperListModel(record.id.toString(),record.name,))
                        }

                        groupTitleList.forEach {
                            // classId holds record.id turned into a string, so toInt gets back the
                            // numeric id the fragment needs.
                            list.add(WallpaperVideoFragment.newInstance(it.classId.toInt(), true, 3))
                        }

                        BaseToolbarViewPagerActivity.startActivity(
                            requireContext(),
                            groupTitleList,
                            list,
                            "精美图组"
                        )
                    }else{
                        ToastUtils.showShort(it.msg.toString())
                    }
                }.onFailure {
                    ToastUtils.showShort("网络请求失败，请重试")
                }

            }

        }
    }

    /**
     * 设置轮播图
     */

    private fun initBanner() {

        // A single placeholder with an empty url and an empty groupId, so the banner has one page
        // to show and onBannerClick answers with the loading toast until real data replaces it.
        mBannerList.add(BannerModel("","","精美组图"))

        bannerAdapter = MyBannerImageAdapter(mBannerList)

        mDataBinding.banner.setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(this@MainFragment)
            .setIndicator(CircleIndicator(requireContext()))

        mDataBinding.banner.setOnBannerListener { data, position ->

            onBannerClick(data, position)

        }

        // The carousel request waits one second before calling getCarousel with an empty parameter
        // map.
        launch(Dispatchers.IO) {

            delay(1000)
            runCatching {
                apiService.getCarousel(HashMap())
            }.onSuccess {
                if (it.code == "200") {
                    // The list is replaced and the adapter notified on the main thread, where the
                    // banner reads the list.
                    withContext(Dispatchers.Main){
                        // An empty result keeps the placeholder rather than leaving the banner
                        // with no pages, but the adapter is notified in either case.
                        if(it.data.records.isNotEmpty()){
                            mBannerList.clear()
                            it.data.records.forEach { record ->

                                mBannerList.add(BannerModel(record.url,record.groupId.toString(),"精美组图"))
                            }
                        }
                        bannerAdapter?.notifyDataSetChanged()
                    }

                } else if(!TextUtils.isEmpty(it.msg)){
                    ToastUtils.showShort(it.msg)
                }else{
                    ToastUtils.showShort("网络请求失败~")
                }

            }.onFailure {
                ToastUtils.showShort("网络请求失败~")
            }

        }
    }

    private fun onDataCountClick(view: View) {

        // Starts the data count screen with null as its second argument.
        DataCountActivity.startActivity(requireContext(), null)
    }

    private fun onBannerClick(data: Any, position: Int) {
        // The banner hands back the item as Any, and the cast holds because its adapter is built
        // only from mBannerList, which holds BannerModel entries.
        val item = data as BannerModel
        // An empty groupId marks the placeholder from initBanner, so taps before the carousel
        // loads only show the loading toast.
        if (!TextUtils.isEmpty(item.groupId)) {
            CommonUtil.toGroupsImageViewPreviewActivity(
                requireActivity(),
                item.groupName,
                item.groupId
            )
        } else {
            ToastUtils.showShort("数据加载中...")
        }
    }

    override fun regEvent(): Boolean {
        return false
    }

    /**
     * 设置最新壁纸列表
     */
    private var pageNo = 1
    /**
     * Six placeholder rows (indices 0 through 5) match the page size of 6 used by getData, so the
     * grid keeps the same height when the first page arrives.
     */
    private fun initRecommendRecycler() {

        //初始化重置
        for (i in 0..5) mWallpaperList.add(RecommendWallpaperModel("", "", "", "", "", 0))
        mDataBinding.rvRecommend.layoutManager = GridLayoutManager(requireContext(), 2)
        recommendAdapter = RecommendWallpaperAdapter(mWallpaperList)
        mDataBinding.rvRecommend.adapter = recommendAdapter
        recommendAdapter?.addChildClickViewIds(R.id.iv_video_cover)
        // The fragment receives both refresh and load-more callbacks; only onLoadMore does any
        // work.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(this@MainFragment)
        recommendAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onWallpaperCoverClick(adapter, view, position)
        }
        getData()

    }

    /**
     * 初始化壁纸列表
     */
    private fun getData() {
        // The page asked for is the one current at the call, not after the delay.
        val pageNo = this.pageNo

        // Each call waits three seconds and then asks for one page of six wallpapers.
        launch(Dispatchers.IO) {

            // 先延时再请求当前页
            delay(3000)

            val newWallpaperListBeanRes = runCatching {
                var map = HashMap<String, String>()
                map["pageNo"] = pageNo.toString()
                map["pageSize"] = "6"
                apiService.getNewWallpaperList(map)
            }

            newWallpaperListBeanRes.onSuccess {
                if (it.code == "200") {
                    launch(Dispatchers.Main){
                        // A successful but empty page leaves the list alone, and pageNo is not
                        // lowered for it, so the next load-more asks for the page after it.
                        if (it.data.records.isNotEmpty()) {

                            // Page 1 replaces everything, including the six placeholders; later
                            // pages append. For example, the first call replaces the placeholders
                            // with up to six records, then onLoadMore raises pageNo to 2 and the
                            // next six are added after them.
                            if (pageNo == 1) {
                                mWallpaperList.clear()
                                it.data.records.forEach { record ->

                                    mWallpaperList.add(
                                        RecommendWallpaperModel(
                                            record.id.toString(),
                                            "",
                                            record.url,
                                            record.name,
                                            record.collectNum.toString(),
                                            record.collectNum
                                        )
                                    )
                                }
                            } else {

                                it.data.records.forEach { record ->

                                    mWallpaperList.add(
                                        RecommendWallpaperModel(
                                            record.id.toString(),
                                            "",
                                            record.url,
                                            record.name,
                                            record.collectNum.toString(),
                                            record.collectNum
                                        )
                                    )
                                }
                            }
                            recommendAdapter?.notifyDataSetChanged()
                        }
                    }

                } else if(!TextUtils.isEmpty(it.msg)){
                    ToastUtils.showShort(it.msg)
                }else{
                    ToastUtils.showShort("网络请求失败~")
                }
            }.onFailure {
                ToastUtils.showShort("网络请求失败~")
            }
            // This runs after both success and failure, so the load-more footer is finished in
            // every outcome, on the main thread. A page that failed or was refused is given back,
            // so the next load-more asks for it again.
            withContext(Dispatchers.Main) {
                // For example, if pageNo was 3 and the call threw or returned a code other than
                // "200", the field drops to 2, and the next onLoadMore raises it back to 3.
                if (newWallpaperListBeanRes.getOrNull()?.code != "200") this@MainFragment.pageNo = pageNo - 1
                mDataBinding.refreshLayout.finishLoadMore(true)
            }
        }

    }


    /**
     * Pull-to-refresh does nothing here, so the wallpaper list is only ever extended through
     * load-more.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The field is raised before getData runs, because getData captures its value at the
        // moment of the call.
        pageNo++
        getData()
    }



    /**
     * 设置最新视频列表
     */
    private fun initVideoRecycler() {

        //初始化重置
        for (i in 0..5) mVideoList.add(NewestVideoModel(-1, "", "","", "", 0))

        // Six video placeholders carry id -1, which onVideoCoverClick treats as not loaded yet.
        mDataBinding.rvNewestVideo.layoutManager = GridLayoutManager(requireContext(), 3)
        videoAdapter = NewestVideoAdapter(mVideoList)
        mDataBinding.rvNewestVideo.adapter = videoAdapter
        // This id comes from the com.jallenia.tools resources and must match the branch checked in
        // onVideoCoverClick.
        videoAdapter?.addChildClickViewIds(com.jallenia.tools.R.id.fl_video_cover)
        videoAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onVideoCoverClick(adapter, view, position)
        }

        // Waits two seconds and then sends only a page size of 6, with no page number, so this
        // list loads one time and is never paged.
        launch(Dispatchers.IO) {

            // 先延时再请求
            delay(2000)

            val newestVideoListBeanRes = runCatching {
                var map = HashMap<String, String>()
                map["pageSize"] = "6"
                apiService.getNewVideoList(map)
            }

            newestVideoListBeanRes.onSuccess {
                launch(Dispatchers.Main){
                    if (it.code == "200") {
                        if(it.data.records.isNotEmpty()){

                            // Clearing drops the placeholders, so every entry after this point
                            // holds a real record.
                            mVideoList.clear()
                            it.data.records.forEach { record ->
                                // 名称含下划线时只取最后一段
                                val realName:String
                                // Only the text after the last underscore is kept; for example
                                // "abc_def_ghi" is shown as "ghi", and a name with no underscore
                                // is kept whole.
                                realName = if(record.name.contains("_")){
                                    record.name.split("_").last()
                                }else{
                                    record.name
                                }

                                mVideoList.add(
                                    NewestVideoModel(
                                        record.videoClassId,
                                        record.coverUrl,
                                        record.videoUrl,
                                        realName,
                                        record.id.toString(),
                                        record.collectNum
                                    )
                                )
                                // This sits inside the loop, so the adapter is notified once for
                                // each record added.
                                videoAdapter?.notifyDataSetChanged()
                            }

                        }

                    } else if(!TextUtils.isEmpty(it.msg)){
                        ToastUtils.showShort(it.msg)
                    }else{
                        ToastUtils.showShort("网络请求失败~")
                    }
                }

            }.onFailure {
                ToastUtils.showShort("网络请求失败~")
            }
        }


    }

    private fun onVideoCoverClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        when (view.id) {
            com.jallenia.tools.R.id.fl_video_cover -> {
                if(mVideoList.isNotEmpty()){
                    // An id of -1 in the first entry means the placeholders are still in place, so
                    // the viewer is not opened.
                    if (mVideoList[0].id == -1) return ToastUtils.showShort("网络请求中~")

                    // The three arrays are indexed in the same order as mVideoList, and position
                    // is passed so the viewer opens on the tapped video with the rest of the list
                    // available.
                    val urls = arrayOfNulls<String>(mVideoList.size)
                    for (i in mVideoList.indices) {
                        urls[i] = mVideoList[i].url
                    }

                    val coverUrl = arrayOfNulls<String>(mVideoList.size)
                    for (i in mVideoList.indices) {
                        coverUrl[i] = mVideoList[i].cover
                    }

                    val collectNums = arrayOfNulls<String>(mVideoList.size)
                    for (i in mVideoList.indices) {
                        collectNums[i] = mVideoList[i].collect
                    }
                    VideoBrowseActivity.startActivity(
                        requireActivity() as AppCompatActivity,
                        urls,
                        coverUrl,
                        collectNums,
                        position
                    )
                }

            }

        }

    }

    /**
     * Unlike the tvMore2 handler, this one also passes position 1 along with the title.
     */
    private fun onHotRecommendClick(view: View) {
        startActivity(
            Intent(
                requireContext(),
                HotRecommendActivity::class.java
            ).apply {
                putExtra("position", 1)
                putExtra("title", "热门精选")
            }
        )
    }

    /**
     * 点击壁纸封面的回调
     *
     * @param adapter  适配器
     * @param view     视图
     * @param position 选中位置
     */
    private fun onWallpaperCoverClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        when (view.id) {
            R.id.iv_video_cover -> {
                if(mWallpaperList.isNotEmpty()){
                    // An empty id in the first entry marks the placeholders, because every real
                    // entry takes its id from record.id.
                    if(TextUtils.isEmpty(mWallpaperList[0].id)) return ToastUtils.showShort("网络请求中~")
                    val mViewPhotoList = ArrayList<PreviewImageModel>()
                    mWallpaperList.forEach {
                        // Each id is turned back into an Int; this works because real ids come
                        // from record.id.toString() and placeholders were ruled out just above.
                        mViewPhotoList.add(PreviewImageModel(it.id.toInt(), 2, it.url))
                    }
                    // The whole loaded list is passed along with the tapped position, so the
                    // preview screen opens on that wallpaper and can move through all the others.
                    CommonUtil.toImageViewPreviewActivity(
                        requireActivity(),
                        mViewPhotoList,
                        true,
                        position,
                        2,
                        false
                    )
                }
            }


        }

    }

}
