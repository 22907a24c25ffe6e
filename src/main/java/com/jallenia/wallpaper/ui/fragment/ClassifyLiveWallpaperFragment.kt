/*
 * Shows two live-wallpaper sections: a four-column grid of static categories and a vertical list
 * of groups, both filled from the view model's LiveData. initView creates both adapters before it
 * calls loadData. The observers use safe calls, so a list that arrives before an adapter exists is
 * dropped, not queued. Tapping a category opens search with its name and video flag. Tapping a
 * group item finds that record's position among the non-header items and opens its preview.
 * lazyLoadData refreshes the data and asks the host activity to show an ad.
 */
package com.jallenia.wallpaper.ui.fragment

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.databinding.FragmentClassifyLiveWallpaperBinding
import com.jallenia.wallpaper.decoration.GridDividerItemDecoration
import com.jallenia.wallpaper.model.GroupLiveRecord
import com.jallenia.wallpaper.ui.activity.ClassifyActivity
import com.jallenia.wallpaper.ui.adapter.GroupLiveWallpaperAdapter
import com.jallenia.wallpaper.ui.adapter.StaticLiveWallpaperAdapter
import com.jallenia.wallpaper.ui.viewmodel.ClassifyLiveWallpaperViewModel
import com.jallenia.wallpaper.util.CommonUtil
import com.szfr.zxbzdd.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.ColorUtil
import unnamed.DensityUtil
import unnamed.clickWithDebounce

class ClassifyLiveWallpaperFragment :
    BaseLazyFragment<ClassifyLiveWallpaperViewModel, FragmentClassifyLiveWallpaperBinding>() {

    private var staticAdapter: StaticLiveWallpaperAdapter? = null
    private var groupAdapter: GroupLiveWallpaperAdapter? = null

    companion object {
        fun create(): ClassifyLiveWallpaperFragment {
            return ClassifyLiveWallpaperFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_classify_live_wallpaper

    override fun initDataObserver() {

        // setList replaces the adapter's whole list on each emission; items are not appended.
        mViewModel.staticLiveData.observe(this) {
            staticAdapter?.setList(it)
        }

        mViewModel.groupLiveData.observe(this) {
            groupAdapter?.setList(it)
        }

    }

    override fun initView() {

        val binding = mDataBinding
        binding.tvMore.clickWithDebounce {
            val intent = Intent(requireContext(), ClassifyActivity::class.java)
            startActivity(intent)
        }


        // 静态动态
        binding.rvStatic.layoutManager = GridLayoutManager(requireContext(), 4)
        // The decoration gets the same span count of 4 as the grid, with 7dp and 5dp spacing
        // converted to pixels.
        binding.rvStatic.addItemDecoration(
            GridDividerItemDecoration(
                4,
                DensityUtil.dp2px(7),
                DensityUtil.dp2px(5)
            )
        )

        staticAdapter = StaticLiveWallpaperAdapter()
        binding.rvStatic.adapter = staticAdapter

        // 合集
        binding.rvGroup.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The colour has alpha 0, so each divider is just 12dp of empty space between group rows.
        binding.rvGroup.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .size(DensityUtil.dp2px(12))
                .color(ColorUtil.parseColor("#00000000"))
                .build()
        )

        groupAdapter = GroupLiveWallpaperAdapter()
        binding.rvGroup.adapter = groupAdapter

        // Load-more is turned off, and the first load runs as soon as both adapters are attached.
        mDataBinding.refreshLayout.setEnableLoadMore(false)
        mViewModel.loadData()

        staticAdapter?.setOnItemClickListener { _, _, position ->
            staticAdapter?.data?.apply {
                (requireActivity() as BaseActivity<*, *>).performAction {
                    // The item is read inside the performAction block, so the lookup runs only
                    // when that block is invoked.
                    val item = get(position)
                    CommonUtil.toSearchActivityWithQueryText(
                        requireContext(),
                        item.name,
                        item.isVideo
                    )
                }
            }
        }

        groupAdapter?.setOnItemClickListener { _, _, position ->
            groupAdapter?.data?.apply {
                // getOrNull gives null for a position outside the list, and items whose itemType
                // is not 1 are ignored.
                val itemWrapper = getOrNull(position)
                if (null != itemWrapper && itemWrapper.itemType == 1) {
                    val itemGroupId = itemWrapper.getRecord().id
                    // Records are collected from every item except itemType 2, then the tapped id
                    // is located. For example, with types [1,2,1,1] and the third item tapped, the
                    // filtered list is [r0,r2,r3] and the index becomes 1. If an id repeats, the
                    // last match wins. If no match is found, the index stays 0.
                    val itemResArray = groupAdapter?.data?.filter { it.itemType != 2 }
                    val groupArrayList = ArrayList<GroupLiveRecord>().apply {
                        itemResArray?.forEach {
                            add(it.getRecord())
                        }
                    }
                    var currentIndex = 0
                    groupArrayList.forEachIndexed { index, item ->
                        if (item.id == itemGroupId) {
                            currentIndex = index
                        }
                    }

                    val activity = requireActivity()
                    // Only the located record's name and its id as a string are passed on; the
                    // collected list is not.
                    CommonUtil.toGroupsImageViewPreviewActivity(
                        activity,
                        groupArrayList[currentIndex].name, groupArrayList[currentIndex].id.toString()
                    )
                }
            }

        }

    }

    /**
     * The context is cast to BaseActivity, which throws ClassCastException under any other host.
     * The ad slot is keyed by the adapter's simple class name.
     */
    override fun lazyLoadData() {
        mViewModel.refresh(false)
        (context as BaseActivity<*, *>).showAd(
            mDataBinding.adContainer,
            GroupLiveWallpaperAdapter::class.java.simpleName
        )
    }

    /**
     * Scrolls vertically so the top of contentLayout sits at the top of the scroll view, with no
     * horizontal offset.
     */
    fun scrollToTop() {
        mDataBinding.scrollView.scrollTo(0, mDataBinding.contentLayout.top)
    }
}
