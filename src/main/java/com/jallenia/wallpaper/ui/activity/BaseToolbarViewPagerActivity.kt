/*
 * Shows a titled ViewPager2 whose pages are fragments built by the caller. startActivity stores
 * the titles and fragments in a companion field and puts only the title string in the Intent.
 * initView reads that field and builds a FragmentStateAdapter over the fragments. Each tab is
 * named from the list model at the same index.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityBaseToolbarViewPagerBinding
import com.jallenia.wallpaper.model.BaseWallpaperListModel
import com.szfr.zxbzdd.R

/** A title over tabs named by the given list models, each showing the fragment at its index. */
class BaseToolbarViewPagerActivity : BaseAdActivity<BaseViewModel<*>, ActivityBaseToolbarViewPagerBinding>() {

    companion object {
        /** Fragments can't travel in an Intent, so the opened page takes them from here. Callable from any thread. */
        private var pending: Pair<List<BaseWallpaperListModel>, List<Fragment>>? = null

        fun startActivity(context: Context, titles: ArrayList<BaseWallpaperListModel>, fragments: ArrayList<Fragment>, title: String) {
            pending = titles to fragments
            val intent = Intent(context, BaseToolbarViewPagerActivity::class.java).putExtra("title", title)
            // pending is set on the calling thread before the start is posted to the main looper.
            Handler(Looper.getMainLooper()).post { context.startActivity(intent) }
        }
    }

    override fun getLayoutId() = R.layout.activity_base_toolbar_view_pager

    override fun initView() {
        mDataBinding.tvTitle.text = intent.getStringExtra("title")
        // With nothing pending, the pager and the tabs are both empty.
        val (titles, fragments) = pending ?: (emptyList<BaseWallpaperListModel>() to emptyList())
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        // titles[i] requires titles to have at least as many entries as there are fragments.
        TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager) { tab, i -> tab.text = titles[i].name }.attach()
    }

    override fun initDataObserver() {}
}
