/*
 * Shows a grid of dynamic wallpapers from HotRecommendTrendsWallpaperFragmentViewModel, reusing
 * the static wallpaper layout and binding, and opens VideoBrowseActivity when one is tapped.
 * Refreshing calls viewModel.getData and stores the RefreshLayout. The wallpaperList observer
 * replaces the adapter list, shows or hides the empty view and finishes that stored refresh.
 * Unlike the static grid, every device type uses the same item spacing. Load-more closes at once
 * with no fetch.
 */
package com.jallenia.wallpaper.ui.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.databinding.FragmentHotRecommendStaticWallpaperBinding
import com.jallenia.wallpaper.decoration.GridDividerItemDecoration
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.ui.adapter.HotRecommendTrendsWallpaperAdapter
import com.jallenia.wallpaper.ui.viewmodel.HotRecommendTrendsWallpaperFragmentViewModel
import com.szfr.zxbzdd.R
import unnamed.AppConfig
import unnamed.DensityUtil
import unnamed.OnNullDataRetryListener
import unnamed.OnRefreshListener
import unnamed.RefreshLayout

class HotRecommendTransWallpaperFragment :BaseLazyFragment<HotRecommendTrendsWallpaperFragmentViewModel, FragmentHotRecommendStaticWallpaperBinding>(),
    OnRefreshListener,
    OnNullDataRetryListener {

    var adapter: HotRecommendTrendsWallpaperAdapter? = null
        private set

    /**
     * Null until the first onRefresh, and until then list updates do not finish any refresh.
     */
    var refreshLayout: RefreshLayout? = null
        private set


    override fun getLayoutId(): Int {
        return R.layout.fragment_hot_recommend_static_wallpaper
    }

    override fun initDataObserver() {
        viewModel.wallpaperList.observe(this){
            // An empty result shows emptyView and any other hides it; the empty list still replaces
            // the adapter contents.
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




            // One decoration for every device type, with the same 9 dp and 10 dp values whatever
            // the column count.
            binding.recyclerView.addItemDecoration(
                GridDividerItemDecoration(
                    maxCount,
                    DensityUtil.dp(9),
                    DensityUtil.dp(10)
                )
            )

        adapter = HotRecommendTrendsWallpaperAdapter()
        binding.recyclerView.adapter = adapter
        // Builds three arrays in adapter order (video URLs, covers and id strings), so index i of
        // each describes the same item, and position picks the one to show first. For example, a
        // tap on the third of five items passes position 2 with arrays of length 5. The host
        // activity must be an AppCompatActivity or the cast throws.
        adapter?.setOnItemClickListener { _, _, position ->
            var list = adapter?.data
            var videoUrls = mutableListOf<String>()
            list?.forEach {
                videoUrls.add(it.url)
            }

            if (list != null) {
                VideoBrowseActivity.launch(
                    requireActivity() as AppCompatActivity,
                    videoUrls.toTypedArray(),
                    Array(list.size) { it -> list[it].cover },
                    Array(list.size) { it -> list[it].id.toString() },
                    position
                )
            }
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    override fun lazyLoadData() {
        binding.refreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
    }

    /**
     * Asks the view model for data, then stores the layout; the observer reads the stored layout
     * to finish the refresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.getData()
        this.refreshLayout = refreshLayout
    }
}
