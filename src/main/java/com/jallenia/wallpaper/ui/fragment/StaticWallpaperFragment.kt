/*
 * Shows the non-video search tags in a three-column grid. Tapping a tag opens the search screen
 * with the tag's name as the query and isVideo set to false. initView starts
 * TrendsWallpaperFragmentViewModel.getData. statics() filters the tag list it posts, and the
 * observer replaces the grid's contents with the result.
 */
package com.jallenia.wallpaper.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.databinding.FragmentStaticWallpaperBinding
import com.jallenia.wallpaper.ui.adapter.TrendsWallpaperAdapter
import com.jallenia.wallpaper.ui.viewmodel.TrendsWallpaperFragmentViewModel
import com.jallenia.wallpaper.util.CommonUtil
import com.szfr.zxbzdd.R

/** The static tab of ClassifyActivity: the static search tags; a tap searches the tag. */
class StaticWallpaperFragment : BaseLazyFragment<TrendsWallpaperFragmentViewModel, FragmentStaticWallpaperBinding>() {
    private val tagAdapter = TrendsWallpaperAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_static_wallpaper

    override fun initView() {
        binding.recycleView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recycleView.adapter = tagAdapter
        tagAdapter.setOnItemClickListener { _, _, position ->
            (requireActivity() as BaseActivity<*, *>).runAction {
                // false marks the search as non-video, to match the tags this grid shows.
                CommonUtil.toSearchActivityWithQueryText(requireContext(), tagAdapter.data[position].name, false)
            }
        }
        // Requested when the view is built, not lazily. A failed request posts nothing, so the
        // grid keeps its earlier rows.
        viewModel.getData()
    }

    override fun initDataObserver() {
        // statics() filters again on each post and keeps only the tags whose isVideo is false.
        viewModel.statics().observe(this) { tagAdapter.setList(it) }
    }
}
