/*
 * On the first lazy load it fetches the video classes, then fetches the first 30 videos of every
 * class concurrently. Only after all of those finish does it build one tab per class, each page a
 * BaseWallpaperFragment holding that class's videos.
 */
package com.jallenia.wallpaper.dialog.fragment

import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentBaseToolbarViewPagerBinding
import com.jallenia.wallpaper.model.NewestVideoModel
import com.szfr.zxbzdd.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import unnamed.apiService

/** Video classes as tabs, each that class's videos; a tap browses them. */
class VideoWallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentBaseToolbarViewPagerBinding>() {
    override fun getLayoutId() = R.layout.fragment_base_toolbar_view_pager

    override fun lazyLoadData() {
        launch {
            val classes = runCatching { apiService.getVideoClassList().data.records }.getOrDefault(emptyList())
            val videos = classes.map { c ->
                async {
                    // A failed request becomes an empty list, so that class still gets a tab with
                    // an empty page and videos[i] stays aligned with classes[i].
                    runCatching { apiService.getVideoList(c.id, 1, 30).data.records }.getOrDefault(emptyList())
                        .map { NewestVideoModel(it.id, it.coverUrl, it.videoUrl, it.name, it.collectNum.toString(), it.collectNum) }
                }
            }.awaitAll()
            showTabs(binding.tabLayout, binding.viewPager, classes.map { it.name }) {
                BaseWallpaperFragment.newInstance(mutableListOf(), 2, 3, newestVideos = videos[it])
            }
        }
    }

    companion object {
        fun newInstance(type: Int) = VideoWallpaperFragment()
    }
}
