/*
 * Fetches the wallpaper classes once and shows them as tabs; each page is a WallpaperVideoFragment
 * for that class with type 2. The showTabs extension declared here links a ViewPager2 to a
 * TabLayout. It uses a FragmentStateAdapter sized by the titles and a TabLayoutMediator that names
 * each tab.
 */
package com.jallenia.wallpaper.dialog.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentBaseToolbarViewPagerBinding
import com.szfr.zxbzdd.R
import kotlinx.coroutines.launch
import unnamed.apiService

/** Wallpaper classes as tabs, each that class's wallpapers. */
class WallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentBaseToolbarViewPagerBinding>() {
    override fun getLayoutId() = R.layout.fragment_base_toolbar_view_pager

    override fun lazyLoadData() {
        launch {
            // A failed request gives no classes and therefore no tabs.
            val classes = runCatching { apiService.getWallpaperClassList().data.records }.getOrDefault(emptyList())
            showTabs(binding.tabLayout, binding.viewPager, classes.map { it.name }) {
                WallpaperVideoFragment.newInstance(classes[it].id, false, 2)
            }
        }
    }

    companion object {
        fun newInstance(type: Int) = WallpaperFragment()
    }
}

/** One tab titled by each of [titles] over [pager], whose page i is [page] (i). */
fun Fragment.showTabs(tabs: TabLayout, pager: ViewPager2, titles: List<String>, page: (Int) -> Fragment) {
    // The adapter is owned by this fragment, so pages live in its child fragment manager; page is
    // called whenever the pager needs a fresh fragment for a position, possibly more than once.
    pager.adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount() = titles.size
        override fun createFragment(position: Int) = page(position)
    }
    TabLayoutMediator(tabs, pager) { tab, i -> tab.text = titles[i] }.attach()
}
