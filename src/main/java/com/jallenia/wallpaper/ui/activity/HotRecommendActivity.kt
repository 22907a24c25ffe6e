/*
 * Builds a pager with one tab per string in hot_recommend_tabs. Tab 0 is a
 * HotRecommendStaticWallpaperFragment and every other tab is a HotRecommendTransWallpaperFragment.
 * TabLayoutMediator ties the labels to the pages, and the starting page comes from the intent.
 */
package com.jallenia.wallpaper.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityHotRecommendBinding
import com.jallenia.wallpaper.ui.fragment.HotRecommendStaticWallpaperFragment
import com.jallenia.wallpaper.ui.fragment.HotRecommendTransWallpaperFragment
import com.szfr.zxbzdd.R

/** Hot picks: a static and a live tab, titled by the "title" extra and opened at the "position" extra. */
class HotRecommendActivity : BaseAdActivity<BaseViewModel<*>, ActivityHotRecommendBinding>() {

    override fun getLayoutId() = R.layout.activity_hot_recommend

    override fun initView() {
        mDataBinding.tvTitle.text = intent.getStringExtra("title")
        val titles = resources.getStringArray(R.array.hot_recommend_tabs)
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The string array's length, not the two fragment classes, decides how many pages
            // exist.
            override fun getItemCount() = titles.size
            override fun createFragment(position: Int): Fragment =
                if (position == 0) HotRecommendStaticWallpaperFragment() else HotRecommendTransWallpaperFragment()
        }
        // attach() comes after the adapter is set because the mediator builds its tabs from the
        // adapter's count.
        TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager) { tab, i -> tab.text = titles[i] }.attach()
        // Jumps without animation, and ViewPager2 clamps an out-of-range position to a valid page.
        mDataBinding.viewPager.setCurrentItem(intent.getIntExtra("position", 0), false)
    }

    override fun initDataObserver() {}
}
