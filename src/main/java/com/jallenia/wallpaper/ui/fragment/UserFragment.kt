/*
 * Builds the user profile page: a header whose nickname, signature, avatar and click targets
 * depend on the login state, three counters, shortcut tiles, and a tab strip bound to a ViewPager2
 * of four history lists. refreshUserInfo runs on lazyLoadData and on every LoginEvent. setupTabs
 * rebuilds the tabs and pages on every onResume. A Handler created in initView fetches the
 * counters when message 1 arrives; both onResume and onLoginEvent drop any pending message and
 * post a new one 500ms later, so triggers that come close together collapse into a single fetch.
 */
package com.jallenia.wallpaper.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.activity.CurrencyLibActivity
import com.jallenia.tools.activity.TodayGasPriceLibActivity
import com.jallenia.wallpaper.databinding.FragmentUserBinding
import com.jallenia.wallpaper.dialog.fragment.MyItemHistoryFragment
import com.jallenia.wallpaper.event.LoginEvent
import com.jallenia.wallpaper.ui.activity.MyTypeActivity
import com.jallenia.wallpaper.ui.activity.SettingsActivity
import com.jallenia.wallpaper.ui.activity.UserEditThreeActivity
import com.google.android.material.tabs.TabLayout
import com.qq.e.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CollectRepository
import unnamed.ConsentManager
import unnamed.DateUtil
import unnamed.DownloadLogRepository
import unnamed.EventLogger
import unnamed.HistoryRepository

class UserFragment : BaseLazyFragment<BaseViewModel<*>, FragmentUserBinding>() {
    /**
     * Pages come straight from tabItemList by index, so the list must be filled before this
     * adapter is attached; setupTabs keeps that order.
     */
    inner class ViewPager2Adapter : FragmentStateAdapter(this@UserFragment) {
        override fun createFragment(index: Int): Fragment {
            return tabItemList[index]
        }

        override fun getItemCount(): Int {
            return tabItemList.size
        }
    }

    companion object {
        /**
         *
         * @param type Int
         * @return UserFragment
         */
        fun newInstance(type: Int): UserFragment {
            // The type is stored under "TYPE_KEY" and read back into selectedType in initView,
            // falling back to -1 when absent.
            return UserFragment().apply {
                arguments = Bundle().apply {
                    putInt("TYPE_KEY", type)
                }
            }
        }
    }

    override fun getLayoutId() = com.szfr.zxbzdd.R.layout.fragment_user

    private val tabItemList = ArrayList<Fragment>()

    private var selectedType = -1

    /**
     * Holds the callback registered last, so the next setupTabs can unregister it before adding a
     * new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Of these keys, only "download" and "history" are written here; the collect count goes to its
     * text view but not into this map.
     */
    private val counts = hashMapOf("like" to 0, "collect" to 0, "download" to 0, "history" to 0, "myVideo" to 0, "myImage" to 0, "myHead" to 0, "myGroupImage" to 0)

    @SuppressLint("SetTextI18n")
    private fun refreshUserInfo() {
        // Both listeners are cleared first because only the logged-in branch sets them again.
        // Without this, a header showing a guest or the login prompt would keep opening the
        // profile editor.
        binding.nicknameTextView.setOnClickListener(null)
        binding.fifthTextView.setOnClickListener(null)
        // Only states 0, 1 and 2 are handled; any other value leaves the texts unchanged, with the
        // header listeners still cleared.
        when (ConsentManager.session().loginState()) {
            0 -> {
                binding.fifthTextView.text = "写一个性签名来代表你吧…"
                binding.nicknameTextView.text = "点击登录"
                binding.footerConstraintLayout.setOnClickListener {}
            }

            1 -> {
                ConsentManager.session().userBean()
                // A missing start time reads as -1 and shows day 1. Otherwise the day is
                // daysBetween plus one, so a result of 0 shows 1 day and a result of 6 shows 7
                // days.
                val beginTime = EventLogger.get("USER_DATE_KEY", -1L) as Long
                binding.footerConstraintLayout.setOnClickListener {

                }
                val day = if (beginTime != -1L) {
                    DateUtil.daysBetween(System.currentTimeMillis(), beginTime) + 1
                } else {
                    1
                }
                binding.fifthTextView.text = "${getString(R.string.app_name)}已陪伴您${day}天"
                binding.nicknameTextView.text = "游客"
            }

            2 -> {
                val userBean = ConsentManager.session().userBean()
                // If userBean is null, nothing in this block runs and the previous texts stay. A
                // signature made only of spaces is not empty, so it is shown trimmed and blank
                // rather than replaced by the day count.
                userBean?.let { userInfo ->
                    userInfo.descr?.takeUnless { it.isEmpty() }
                    // 如果签名不为空，则显示；否则，显示默认文本
                        ?.let {
                            binding.fifthTextView.text = userInfo.descr.trim()
                        } ?: run {
                            // 读取安装天数
                            val beginTime = EventLogger.get("USER_DATE_KEY", -1L) as Long
                            val day = if (beginTime != -1L) {
                                DateUtil.daysBetween(System.currentTimeMillis(), beginTime) + 1
                            } else {
                                1
                            }
                            binding.fifthTextView.text = "${getString(R.string.app_name)}已陪伴您${day}天"
                        }

                    if (!userInfo.nickname.isNullOrEmpty()) {
                        binding.nicknameTextView.text = userInfo.nickname.trim()
                    } else {
                        binding.nicknameTextView.text = "微信用户-_-"
                    }
                }
                // Runs even when userBean is null. The avatar is round-cropped and cached on disk,
                // and the not-logged-in image is shown if the load fails.
                Glide.with(binding.firstImageView).applyDefaultRequestOptions(
                    RequestOptions().error(com.szfr.zxbzdd.R.mipmap.ic_user_not_login).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
                ).load(userBean?.headimgurl).into(binding.firstImageView)
                // Editor modes 1 and 2 open the nickname and signature editors; they can be
                // reached only in this logged-in state.
                binding.nicknameTextView.setOnClickListener { UserEditThreeActivity.start(requireActivity() as AppCompatActivity, 1) }
                binding.fifthTextView.setOnClickListener { UserEditThreeActivity.start(requireActivity() as AppCompatActivity, 2) }
                binding.footerConstraintLayout.setOnClickListener {

                }

            }
        }

        // These tiles and shortcuts are rebound on every refresh whatever the login state, opening
        // MyTypeActivity with types 2, 3 and 4.
        binding.firstLinearLayout.setOnClickListener {
            MyTypeActivity.start(requireActivity() as AppCompatActivity, 2)
        }
        binding.secondLinearLayout.setOnClickListener {
            MyTypeActivity.start(requireActivity() as AppCompatActivity, 3)
        }
        binding.fourthLinearLayout.setOnClickListener {
            MyTypeActivity.start(requireActivity() as AppCompatActivity, 4)
        }

        binding.secondImageView.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }

        binding.middleConstraintLayout.setOnClickListener {
            TodayGasPriceLibActivity.startActivity(requireContext())
        }

        binding.bottomConstraintLayout.setOnClickListener {
            CurrencyLibActivity.startActivity(requireContext(), null, true)

        }
    }

    private fun setupTabs() {
        // Called on every resume, so tabs, pages and the two listeners are cleared before being
        // rebuilt to avoid duplicates.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.clearOnTabSelectedListeners()
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }

        // New fragment instances are created on each rebuild. The numbers 4 to 7 pair in order
        // with the four tab titles above, so both lists must keep the same order and length.
        tabItemList.clear()
        arrayListOf("我的视频", "我的壁纸", "我的头像", "我的组图").forEach { tabName ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabName))
        }


        tabItemList.add(MyItemHistoryFragment.newInstance("视频", 4))
        tabItemList.add(MyItemHistoryFragment.newInstance("壁纸", 5))
        tabItemList.add(MyItemHistoryFragment.newInstance("头像", 6))
        tabItemList.add(MyItemHistoryFragment.newInstance("组图", 7))

        binding.viewPager.adapter = ViewPager2Adapter()

        // This callback and the tab listener below mirror each other, page to tab and tab to page,
        // so swiping and tapping keep the two views on the same index.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 切换tabLayout
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position), true)
            }
        }.also { pageChangeCallback = it })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 切换viewPager
                binding.viewPager.currentItem = binding.tabLayout.selectedTabPosition
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }


    private var messageHandler: Handler? = null
    override fun initDataObserver() {
    }

    override fun initView() {
        arguments?.let {
            selectedType = it.getInt("TYPE_KEY", -1)
        }
        (requireActivity() as BaseActivity<*, *>).adaptStatusBar(binding.fragmentContainer, "UserFragment")
        // The callback runs on the main looper and returns false. Each repository result is
        // written to its own counter view, with a null collect result shown as 0.
        messageHandler = Handler(requireContext().mainLooper) {
            CollectRepository.getCollectSize {
                binding.firstTextView.text = (it?.collectNum ?: 0).toString()
            }
            DownloadLogRepository.getCount {
                counts["download"] = it.toInt()
                binding.secondTextView.text = it.toString()
            }
            HistoryRepository.getCount {
                counts["history"] = it.toInt()
                binding.thirdTextView.text = it.toString()
            }


            false
        }


    }

    override fun lazyLoadData() {
        refreshUserInfo()
    }

    override fun onResume() {
        super.onResume()
        setupTabs()
        // Removing the pending message before posting again means several resumes within 500ms run
        // only one counter fetch.
        messageHandler?.removeMessages(1)
        messageHandler?.sendEmptyMessageDelayed(1, 500)
    }

    /**
     * Runs on the main thread, so it can update the views directly. It refreshes both the header
     * and the counters after a login change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        refreshUserInfo()
        messageHandler?.removeMessages(1)
        messageHandler?.sendEmptyMessageDelayed(1, 500)
    }

    override fun regEvent() = true

}
