/*
 * Shows a grid of static wallpapers that the view model loads, and opens a full-screen preview
 * when one is tapped. A refresh starts on the first lazy load or when the user pulls down. It
 * calls viewModel.getData and keeps the RefreshLayout it was given. The wallpaperList observer
 * then swaps the adapter contents, toggles the empty view and finishes that refresh. Load-more is
 * enabled but ends at once without fetching anything.
 */
package com.jallenia.wallpaper.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.databinding.FragmentHotRecommendStaticWallpaperBinding
import com.jallenia.wallpaper.decoration.GridDividerItemDecoration
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.adapter.HotRecommendStaticWallpaperAdapter
import com.jallenia.wallpaper.ui.viewmodel.HotRecommendStaticWallpaperFragmentViewModel
import com.jallenia.wallpaper.util.CommonUtil
import com.szfr.zxbzdd.R
import unnamed.AppConfig
import unnamed.DensityUtil
import unnamed.OnNullDataRetryListener
import unnamed.OnRefreshListener
import unnamed.RefreshLayout

class HotRecommendStaticWallpaperFragment :
    BaseLazyFragment<HotRecommendStaticWallpaperFragmentViewModel, FragmentHotRecommendStaticWallpaperBinding>(),
    OnRefreshListener,
    OnNullDataRetryListener {

    /**
     * Created in initView, so it is null before then; code outside the class can read it but not
     * replace it.
     */
    var adapter: HotRecommendStaticWallpaperAdapter? = null
        private set

    /**
     * The layout passed to the most recent onRefresh. It stays null until the first refresh, so a
     * list update that arrives earlier skips finishRefresh.
     */
    var refreshLayout: RefreshLayout? = null
        private set


    override fun getLayoutId(): Int {
        return R.layout.fragment_hot_recommend_static_wallpaper
    }

    override fun initDataObserver() {
        viewModel.wallpaperList.observe(this){
            // An empty result shows emptyView and any other hides it. The empty list is still passed
            // to the adapter, so old items are cleared.
            if (it.size == 0) {
                binding.emptyView.visibility = View.VISIBLE
            } else {
                binding.emptyView.visibility = View.GONE
            }
            adapter?.setList(it)
            refreshLayout?.finishRefresh()
        }


    }

    override fun initView() {
        // Three columns on the listed device types, two otherwise
        val maxCount = if (AppConfig.isPad() || AppConfig.isFold() || AppConfig.isTv() || AppConfig.isTablet() || AppConfig.isWatch() || AppConfig.isCar() || AppConfig.isDesktop()) {
            3
        } else {
            2
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(),maxCount)

        // Car devices get 5 dp for both spacing values; all other devices get 9 dp and 10 dp.
        if (AppConfig.isCar()){
            binding.recyclerView.addItemDecoration(
                GridDividerItemDecoration(
                    maxCount,
                    DensityUtil.dp(5),
                    DensityUtil.dp(5)
                )
            )
        }else{
            binding.recyclerView.addItemDecoration(
                GridDividerItemDecoration(
                    maxCount,
                    DensityUtil.dp(9),
                    DensityUtil.dp(10)
                )
            )
        }
        adapter = HotRecommendStaticWallpaperAdapter()
        binding.recyclerView.adapter = adapter
        // Every loaded item, not only the tapped one, becomes a PreviewImageModel with its id
        // converted to Int, and the tapped position tells the preview where to start; with three
        // items and a tap on the second, pos is 1.
        adapter?.setOnItemClickListener { _, _, position ->
            var list = adapter?.data
            var previewImageModelList = mutableListOf<PreviewImageModel>()
            list?.forEach {
                previewImageModelList.add(PreviewImageModel(it.id.toInt(), 2, it.url))
            }

            CommonUtil.toImageViewPreviewActivity(requireActivity(),previewImageModelList, pos = position,type = 2, isVideo = false)
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * Starts a refresh on binding.refreshLayout, whose refresh listener is this fragment, so the
     * first load goes through onRefresh just like a pull-down.
     */
    override fun lazyLoadData() {
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Closes the load-more footer immediately; no further page is requested.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.getData()
        this.refreshLayout = refreshLayout
    }



}
