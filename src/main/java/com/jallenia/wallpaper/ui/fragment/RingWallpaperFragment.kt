/*
 * Puts the mini player bar into fragmentContainer and, on the first lazy load, fetches the
 * ringtone classes. It then builds one tab per class, each page a RingVpFragment made for that
 * class.
 */
package com.jallenia.wallpaper.ui.fragment

import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentRingWallpaperBinding
import com.jallenia.wallpaper.dialog.fragment.showTabs
import com.szfr.zxbzdd.R
import kotlinx.coroutines.launch
import unnamed.apiService

/** Ringtone classes as tabs, each a RingVpFragment, over the mini player bar. */
class RingWallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentRingWallpaperBinding>() {
    override fun getLayoutId() = R.layout.fragment_ring_wallpaper

    override fun initView() {
        // replace swaps out whatever the container holds, so the container holds one bar.
        childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, BottomBarFragment()).commit()
    }

    override fun lazyLoadData() {
        launch {
            // A failed request becomes an empty list, so showTabs gets no titles and no pages.
            val classes = runCatching { apiService.getRingClassList().data.records }.getOrDefault(emptyList())
            showTabs(binding.tabLayout, binding.viewPager2, classes.map { it.name }) {
                // Pages index the same list as the titles, so tab i and page i are the same class.
                RingVpFragment.newInstance(classes[it].id, classes[it].name)
            }
        }
    }

    companion object {
        /**
         * Every call returns a new fragment with no arguments.
         */
        fun newInstance(type: Int) = RingWallpaperFragment()
    }
}
