/*
 * Shows the classes of the current type as pager tabs, each a WallpaperVideoFragment. Type 3 loads
 * group classes and any other type loads wallpaper classes. selectTab may run before the view
 * exists: it stores the type and tab, and the first lazy load uses them. job records that a load
 * has started and lets a new load cancel the old one.
 */
package com.jallenia.wallpaper.ui.fragment

import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentFreewallpaperClassifyTabBinding
import com.jallenia.wallpaper.dialog.fragment.WallpaperVideoFragment
import com.jallenia.wallpaper.dialog.fragment.showTabs
import com.szfr.zxbzdd.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.apiService

/** The classes of one type (2: wallpapers, 3: groups) as tabs, each that class's items. */
class FreewallpaperClassifyTabFragment : BaseLazyFragment<BaseViewModel<*>, FragmentFreewallpaperClassifyTabBinding>() {
    private var type = 2
    private var tabPosition = 0
    private var job: Job? = null

    override fun getLayoutId() = R.layout.fragment_freewallpaper_classify_tab

    override fun lazyLoadData() {
        // Skips the load if selectTab has already started one.
        if (job == null) load()
    }

    /** Shows the classes of [type] at tab [tabPosition]. */
    fun selectTab(type: Int, tabPosition: Int) {
        // This is computed before the fields change, so it compares the old type with the new one.
        val sameType = type == this.type && job != null
        this.type = type
        this.tabPosition = tabPosition
        // Without a view, the stored values wait for lazyLoadData.
        if (view == null) return
        // For example, selectTab(2, 1) after type 2's tabs are built only jumps to tab 1.
        // selectTab(3, 1) reloads. A same-type call whose load has not yet set the adapter also
        // reloads.
        if (sameType && binding.viewPager.adapter != null) binding.viewPager.setCurrentItem(tabPosition, false) else load()
    }

    private fun load() {
        // Cancelling stops an earlier, slower response from building tabs for a stale type.
        job?.cancel()
        job = launch {
            val classes = runCatching {
                if (type == 3) apiService.getGroupClassList(HashMap()).data.records.map { it.id to it.name }
                else apiService.getWallpaperClassList().data.records.map { it.id to it.name }
            }.getOrDefault(emptyList())
            showTabs(binding.tabLayout, binding.viewPager, classes.map { it.second }) {
                // The group flag is true only for type 3.
                WallpaperVideoFragment.newInstance(classes[it].first, type == 3, type)
            }
            // tabPosition is read when the load finishes, so a selectTab made during loading still
            // lands on its tab.
            binding.viewPager.setCurrentItem(tabPosition, false)
        }
    }

    companion object {
        fun newInstance() = FreewallpaperClassifyTabFragment()
    }
}
