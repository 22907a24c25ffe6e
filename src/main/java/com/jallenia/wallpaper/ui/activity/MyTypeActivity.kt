/*
 * Shows one of the user's saved lists as a tabbed pager. The "type" extra picks the title and the
 * list type that is passed to MyItemHistoryFragment, and each of the five content kinds gets its
 * own tab and fragment. The companion's start puts that extra, and an unknown value falls back to
 * the collects entry.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityMyTypeBinding
import com.jallenia.wallpaper.dialog.fragment.MyItemHistoryFragment
import com.szfr.zxbzdd.R

/** One of the user's lists (collects, downloads or history), a tab per content kind. */
class MyTypeActivity : BaseActivity<BaseViewModel<*>, ActivityMyTypeBinding>() {

    override fun getLayoutId() = R.layout.activity_my_type

    override fun initView() {
        // An absent extra defaults to 2, and any key other than 2, 3 or 4 also maps to the
        // collects pair. For example, type 7 gives title 我的收藏 and list type 2.
        val (title, listType) = TYPES[intent.getIntExtra(TYPE_KEY, 2)] ?: TYPES.getValue(2)
        mDataBinding.tvTitle.text = title
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = KINDS.size
            // The tab's KINDS label is itself the kind argument, so renaming a label changes what
            // the fragment receives.
            override fun createFragment(position: Int): Fragment = MyItemHistoryFragment.newInstance(KINDS[position], listType)
        }
        TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager) { tab, position -> tab.text = KINDS[position] }.attach()
    }

    override fun initDataObserver() {}

    companion object {
        private const val TYPE_KEY = "type"
        /**
         * The order sets the tab order, and the labels double as fragment arguments.
         */
        private val KINDS = listOf("视频", "壁纸", "头像", "组图", "表情包")

        /** This screen's type to its title and the list type of MyItemHistoryFragment (2 collects, 1 download log, 0 history). */
        private val TYPES = mapOf(2 to ("我的收藏" to 2), 3 to ("我的下载" to 1), 4 to ("浏览记录" to 0))

        /** type: 2 collects, 3 downloads, 4 history. */
        fun start(activity: AppCompatActivity, type: Int) {
            activity.startActivity(Intent(activity, MyTypeActivity::class.java).putExtra(TYPE_KEY, type))
        }
    }
}
