package com.jallenia.wallpaper.ui.fragment

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentRingWallpaperBinding
import com.szfr.zxbzdd.R
import kotlinx.coroutines.launch
import unnamed.apiService

/** Ringtone classes as tabs, each a RingVpFragment, over the mini player bar. */
class RingWallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentRingWallpaperBinding>() {
    override fun getLayoutId() = R.layout.fragment_ring_wallpaper

    override fun initView() {
        childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, BottomBarFragment()).commit()
    }

    override fun lazyLoadData() {
        launch {
            val classes = runCatching { apiService.getRingClassList().data.records }.getOrDefault(emptyList())
            binding.viewPager2.adapter = object : FragmentStateAdapter(this@RingWallpaperFragment) {
                override fun getItemCount() = classes.size
                override fun createFragment(position: Int) = RingVpFragment.newInstance(classes[position].id, classes[position].name)
            }
            TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, i -> tab.text = classes[i].name }.attach()
        }
    }

    companion object {
        fun newInstance(type: Int) = RingWallpaperFragment()
    }
}
