/*
 * Shows a grid of trend wallpaper entries and turns a tap on one into a search. initView picks the
 * column count from the AppConfig grid style, attaches a divider decoration, installs the adapter
 * and then asks the view model for data. initDataObserver passes each list the view model's trends
 * emits into that adapter. lazyLoadData is empty, so loading starts from initView.
 */
package com.jallenia.wallpaper.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.databinding.FragmentStaticWallpaperBinding
import com.jallenia.wallpaper.decoration.GridDividerItemDecoration
import com.jallenia.wallpaper.ui.adapter.TrendsWallpaperAdapter
import com.jallenia.wallpaper.ui.viewmodel.TrendsWallpaperFragmentViewModel
import com.jallenia.wallpaper.util.CommonUtil
import com.szfr.zxbzdd.R
import unnamed.AppConfig
import unnamed.DensityUtil

class TransWallpaperFragment : BaseLazyFragment<TrendsWallpaperFragmentViewModel, FragmentStaticWallpaperBinding>() {
    /**
     * Null until initView creates it, so a trends list observed before then is dropped by the safe
     * call in initDataObserver.
     */
    var adapter: TrendsWallpaperAdapter? = null
        private set
    override fun getLayoutId(): Int =R.layout.fragment_static_wallpaper


    override fun initDataObserver() {
        viewModel.trends().observe(this) {
            adapter?.setList(it)
        }
    }

    override fun initView() {
        // 创建一个网格布局管理器，设置为2列或3列
        val spanCount = if (AppConfig.isGridStyleDense() || AppConfig.isGridStyleWide() || AppConfig.isGridStyleLarge() || AppConfig.isGridStyleCompact()) {
            3
        } else {
            2
        }


        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        // 创建一个 GridDividerItemDecoration 实例
        val dividerItemDecoration: GridDividerItemDecoration = if (AppConfig.isGridStyleTight()) {
            // The tight style is checked apart from the column choice and uses 4dp for both gaps;
            // every other style uses 9dp and 10dp.
            GridDividerItemDecoration(
                spanCount,
                DensityUtil.dpToPx(4),
                DensityUtil.dpToPx(4)
            )

        } else {
            GridDividerItemDecoration(
                spanCount,
                DensityUtil.dpToPx(9),
                DensityUtil.dpToPx(10)
            )

        }

        // 设置LayoutManager
        binding.recycleView.layoutManager = layoutManager
        adapter = TrendsWallpaperAdapter()
        // 添加分割线
        binding.recycleView.addItemDecoration(dividerItemDecoration)

        binding.recycleView.adapter = adapter
        viewModel.getData()

        // The tap reads the adapter's data as it is at click time and indexes it by position. It
        // then passes that entry's name and video flag to the search screen inside the host's
        // runAction, so the host must be a BaseActivity or the cast throws.
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.data?.let { data ->
                (requireActivity() as BaseActivity<*, *>).runAction {
                    CommonUtil.toSearchActivityWithQueryText(requireContext(), data[position].name, data[position].isVideo)
                }
            }
        }
    }

    /**
     * Intentionally empty, because the data request is already made in initView.
     */
    override fun lazyLoadData() {

    }




}
