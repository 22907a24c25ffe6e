/*
 * Hosts the main screen: a four-page ViewPager2 whose fragments depend on the AppConfig mode, and
 * whose page changes only in code, from the bottom navigation or from event-bus events. Selecting
 * a bottom item runs handleBottomMenu, which adjusts the header and sets the pager page. The
 * pager's onPageSelected then posts RefreshAdInfoEvent, calls showAdForPage, syncs the bottom
 * selection and header, and records bottomPosition. adStateList and pageIndex are shared by
 * onPageSelected, onResume and showAdForPage, so each page calls showInterstitialAd at most once
 * between background returns. Every AdController member forwards to an AdDelegate.
 */
package com.jallenia.wallpaper.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.jallenia.ad.SQAdManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.adapter.FragmentAdapter
import com.jallenia.wallpaper.bean.RefreshAdInfoEvent
import com.jallenia.wallpaper.databinding.ActivityMainBinding
import com.jallenia.wallpaper.dialog.fragment.VideoWallpaperFragment
import com.jallenia.wallpaper.dialog.fragment.WallpaperFragment
import com.jallenia.wallpaper.event.DesktopClassEvent
import com.jallenia.wallpaper.event.FreewallpaperClassifyEvent
import com.jallenia.wallpaper.event.FreewallpaperMainEvent
import com.jallenia.wallpaper.ui.activity.SearchActivity
import com.jallenia.wallpaper.ui.fragment.ClassifyLiveWallpaperFragment
import com.jallenia.wallpaper.ui.fragment.DesktopWallpaperFragment
import com.jallenia.wallpaper.ui.fragment.FreewallpaperClassifyTabFragment
import com.jallenia.wallpaper.ui.fragment.FreewallpaperDiscoverTabFragment
import com.jallenia.wallpaper.ui.fragment.InterestWallpaperFragment
import com.jallenia.wallpaper.ui.fragment.LiveWallpaperFragment
import com.jallenia.wallpaper.ui.fragment.MainFragment
import com.jallenia.wallpaper.ui.fragment.RingWallpaperFragment
import com.jallenia.wallpaper.ui.fragment.UserFragment
import com.jallenia.wallpaper.util.ClassifyUtils
import com.google.android.material.navigation.NavigationBarView
import com.gyf.immersionbar.ImmersionBar
import com.szfr.zxbzdd.R

import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AdController
import unnamed.AdDelegate
import unnamed.AppConfig
import unnamed.AppSettings
import unnamed.ClickUtils
import unnamed.ConsentManager
import unnamed.DensityUtils
import unnamed.EventBusManager
import unnamed.EventLogger
import unnamed.RedDotHelper
import unnamed.StartupHelper
import unnamed.ToastUtils

class MainActivity : BaseActivity<BaseViewModel<*>, ActivityMainBinding>(), AdController {
    /**
     * Created only in free wallpaper mode, so onFreewallpaperMainEvent checks isInitialized before
     * using it.
     */
    private lateinit var discoverTabFragment: FreewallpaperDiscoverTabFragment
    /**
     * Non-null only in free wallpaper mode; onFreewallpaperClassifyEvent uses a safe call, so the
     * tab selection is skipped in other modes.
     */
    private var classifyTabFragment: FreewallpaperClassifyTabFragment? = null
    private lateinit var fragmentAdapter: FragmentAdapter
    /**
     * Assigned only in classify live mode. onDesktopWallpaperClassifyEvent reads it only under the
     * same mode check, which keeps it from being read uninitialized.
     */
    private lateinit var liveClassifyFragment: ClassifyLiveWallpaperFragment
    /**
     * Elapsed-realtime millisecond stamp of the last back press that showed the exit toast; 0
     * until the first press.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Last page reported by onPageSelected, saved in onSaveInstanceState and read back in
     * onCreate.
     */
    private var bottomPosition: Int = 0

    /**
     * One flag per page position, 0 to 3, matching the four pages every mode adds. Page 0 starts
     * as already shown, so selecting it does not call showInterstitialAd until onResume clears the
     * flags after a return from background.
     */
    private val adStateList = arrayListOf<Int>(1, 0, 0, 0) //广告状态, 0:未展示 1:已展示
    /**
     * Last position passed to showAdForPage; onResume re-runs the ad check for it, and initView
     * opens this page at the end.
     */
    private var pageIndex = 0


    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initDataObserver() {

    }


    /**
     * Maps the four menu ids to pages 0 to 3, adjusts the header views for the current mode, then
     * moves the pager without animation. It returns true only for a known id, so NavigationBarView
     * marks only those items as selected; any other id leaves the page and selection unchanged.
     */
    private fun handleBottomMenu(item: MenuItem): Boolean {
        var itemIndex = -1
        when (item.itemId) {
            R.id.test_1 -> {
                itemIndex = 0
                mDataBinding.topBar.visibility = View.VISIBLE

                if (AppConfig.isClassifyLiveMode()) {
                    // In classify live mode the top bar is narrowed to 131dp on the first page
                    // only; the other pages reset it to MATCH_PARENT.
                    val layoutParams: ViewGroup.LayoutParams = mDataBinding.topBar.getLayoutParams()
                    layoutParams.width = DensityUtils.dp2px(131)
                    mDataBinding.topBar.setLayoutParams(layoutParams)
                } else if (AppConfig.isSpecialMode()) {
                    findViewById<ImageView>(com.jallenia.tools.R.id.iv_main_top).visibility = View.VISIBLE
                    mDataBinding.topLayout.visibility = View.GONE

                }

            }


            R.id.test_2 -> {
                itemIndex = 1
                mDataBinding.topBar.visibility = View.VISIBLE

                if (AppConfig.isClassifyLiveMode()) {
                    val layoutParams: ViewGroup.LayoutParams = mDataBinding.topBar.getLayoutParams()
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    mDataBinding.topBar.setLayoutParams(layoutParams)
                } else if (AppConfig.isSpecialMode()) {
                    findViewById<ImageView>(com.jallenia.tools.R.id.iv_main_top).visibility = View.GONE
                    mDataBinding.topLayout.visibility = View.VISIBLE
                }
            }


            R.id.test_3 -> {
                itemIndex = 2
                mDataBinding.topBar.visibility = View.VISIBLE

                if(AppConfig.isClassifyLiveMode()){
                    val layoutParams: ViewGroup.LayoutParams = mDataBinding.topBar.getLayoutParams()
                    layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT
                    mDataBinding.topBar.setLayoutParams(layoutParams)
                }else if(AppConfig.isSpecialMode()){
                    findViewById<ImageView>(com.jallenia.tools.R.id.iv_main_top).visibility=View.GONE
                    mDataBinding.topLayout.visibility = View.VISIBLE
                }else if(AppConfig.isCustomMode()) {
                    findViewById<ImageView>(com.jallenia.tools.R.id.iv_main_top).visibility = View.VISIBLE
                    mDataBinding.topLayout.visibility = View.GONE
                }
            }


            R.id.test_4 -> {
                itemIndex = 3
                // The last page hides the top bar in every mode, before the mode-specific header
                // toggles.
                mDataBinding.topBar.visibility = View.GONE

                if (AppConfig.isSpecialMode()) {
                    findViewById<ImageView>(com.jallenia.tools.R.id.iv_main_top).visibility = View.VISIBLE
                    mDataBinding.topLayout.visibility = View.GONE
                } else if (AppConfig.isCustomMode()) {
                    findViewById<ImageView>(com.jallenia.tools.R.id.iv_main_top).visibility = View.VISIBLE
                    mDataBinding.topLayout.visibility = View.GONE
                }
            }
        }
        if (itemIndex != -1) {
            // onPageSelected sets selectedItemId, which runs this listener again. This check stops
            // that second pass from setting the page again when the pager is already there.
            if (mDataBinding.viewPager.currentItem != itemIndex) {
                mDataBinding.viewPager.setCurrentItem(itemIndex, false)
            }
        }
        return itemIndex != -1
    }


    override fun initView() {
        // The status bar styling is chosen by mode: dark font in custom mode, a title bar offset
        // from stateBar in live mode, and no call otherwise.
        if (AppConfig.isCustomMode()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true, 1.0f)
                .init()

        } else {
            if (AppConfig.isLiveMode()) {
                ImmersionBar.with(this)
                    .titleBar(findViewById<View>(R.id.stateBar))
                    .init()
            }
        }
        // 内容为空时注册一个空回调
        if (ConsentManager.state.getPolicyText().isNullOrEmpty()) {
            ConsentManager.state.addCallback {   }
        }
        
        // 初始化启动助手
        StartupHelper.init(this)
        //更新红点显示
        RedDotHelper.update(mDataBinding.ivRed, false, this)

        // 初始化分类数据
        ClassifyUtils.initData()

        //初始化页面
        fragmentAdapter = FragmentAdapter(this)
        // Every branch adds exactly four pages at positions 0 to 3, with MainFragment first and
        // UserFragment last, which matches the four flags in adStateList and the four menu ids.
        // Only the free wallpaper and classify live branches keep fragment references for the
        // event handlers below.
        if (AppConfig.isDesktopMode()) {
            fragmentAdapter.addFragment(MainFragment.newInstance(0), 0, 111)
            fragmentAdapter.addFragment(DesktopWallpaperFragment.newInstance(1), 1, 222)
            fragmentAdapter.addFragment(RingWallpaperFragment.newInstance(2), 2, 333)
            fragmentAdapter.addFragment(UserFragment.newInstance(3), 3, 444)
        }
        else if (AppConfig.isLiveMode()) {
            fragmentAdapter.addFragment(MainFragment.newInstance(0), 0, 111)
            fragmentAdapter.addFragment(LiveWallpaperFragment.newInstance(), 1, 222)
            fragmentAdapter.addFragment(InterestWallpaperFragment.newInstance(), 2, 333)
            fragmentAdapter.addFragment(UserFragment.newInstance(3), 3, 444)
        } else if (AppConfig.isFreeWallpaperMode()) {
            classifyTabFragment = FreewallpaperClassifyTabFragment.newInstance()
            discoverTabFragment = FreewallpaperDiscoverTabFragment.newInstance()
            fragmentAdapter.addFragment(MainFragment.newInstance(0), 0, 111)
            fragmentAdapter.addFragment(classifyTabFragment!!, 1, 222)
            fragmentAdapter.addFragment(discoverTabFragment, 2, 333)
            fragmentAdapter.addFragment(UserFragment.newInstance(3), 3, 444)
        } else if (AppConfig.isClassifyLiveMode()) {
            liveClassifyFragment = ClassifyLiveWallpaperFragment.create()
            fragmentAdapter.addFragment(MainFragment.newInstance(0), 0, 111)
            fragmentAdapter.addFragment(liveClassifyFragment, 1, 222)
            fragmentAdapter.addFragment(VideoWallpaperFragment.newInstance(2), 2, 333)
            fragmentAdapter.addFragment(UserFragment.newInstance(3), 3, 444)
        } else {
            fragmentAdapter.addFragment(MainFragment.newInstance(0), 0, 111)
            fragmentAdapter.addFragment(WallpaperFragment.newInstance(1), 1, 222)
            fragmentAdapter.addFragment(VideoWallpaperFragment.newInstance(2), 2, 333)
            fragmentAdapter.addFragment(UserFragment.newInstance(3), 3, 444)
        }
        // false 禁止 viewpager 滑动
        mDataBinding.viewPager.isUserInputEnabled = false
        // A limit equal to the page count keeps every page alive while the user moves between
        // tabs.
        mDataBinding.viewPager.offscreenPageLimit = fragmentAdapter.itemCount
        mDataBinding.viewPager.adapter = fragmentAdapter

        // Runs for every page change, whether it comes from the bottom menu, the event handlers or
        // initView.
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The event is posted before the ad check and the UI updates, so subscribers see
                // the new position first.
                EventBusManager.getDefault().post(RefreshAdInfoEvent(position))

                // Also updates pageIndex, so onResume later rechecks the page the user was on.
                showAdForPage(position)
                when (position) {
                    0 -> {
                        mDataBinding.ivRed.visibility = View.VISIBLE
                        // Setting the selected id runs the bottom listener. handleBottomMenu then
                        // applies its mode-specific header changes, and its currentItem check
                        // stops the page from being set a second time.
                        mDataBinding.bottomNavigation.selectedItemId = R.id.test_1
                        if (AppConfig.isLiveMode()) {
                            mDataBinding.topBar.visibility = View.VISIBLE
                        }
                        else if (AppConfig.isDesktopMode()) {
                            findViewById<View>(com.jallenia.tools.R.id.but_goto_search2).visibility=View.GONE
                        } else if (AppConfig.isClassifyLiveMode()) {
                            mDataBinding.topLayout.visibility = View.VISIBLE
                        } else if (AppConfig.isCustomMode() || AppConfig.isCustomMode() || AppConfig.isExtraMode()) {
                            mDataBinding.topBar.visibility = View.GONE
                        }
                    }

                    1 -> {
                        // The red dot is shown only on page 0; leaving that page hides it and
                        // cancels any running animation on it.
                        mDataBinding.ivRed.visibility = View.GONE
                        mDataBinding.ivRed.animation?.cancel()
                        mDataBinding.bottomNavigation.selectedItemId = R.id.test_2
                        if (AppConfig.isLiveMode()) {
                            mDataBinding.topBar.visibility = View.VISIBLE
                        } else if (AppConfig.isClassifyLiveMode()) {
                            mDataBinding.topLayout.visibility = View.VISIBLE
                        }  else if (AppConfig.isDesktopMode()) {
                            findViewById<View>(com.jallenia.tools.R.id.but_goto_search2).visibility=View.GONE
                        }  else if (AppConfig.isCustomMode()) {
                            mDataBinding.topBar.visibility = View.VISIBLE
                            // In custom mode the search hint text follows the page: one text for
                            // page 1 and another for page 2.
                            findViewById<TextView>(com.jallenia.tools.R.id.tv_search_tips)?.setText("壁纸")
                        }
                    }

                    2 -> {
                        mDataBinding.ivRed.visibility = View.GONE
                        mDataBinding.ivRed.animation?.cancel()
                        mDataBinding.bottomNavigation.selectedItemId = R.id.test_3
                        if (AppConfig.isLiveMode()) {
                            mDataBinding.topBar.visibility = View.VISIBLE
                        }else  if (AppConfig.isDesktopMode()) {
                            findViewById<View>(com.jallenia.tools.R.id.but_goto_search2).visibility=View.GONE
                        } else if (AppConfig.isClassifyLiveMode()) {
                            mDataBinding.topLayout.visibility = View.VISIBLE
                        }else if(AppConfig.isCustomMode()){
                            mDataBinding.topBar.visibility = View.VISIBLE
                            findViewById<TextView>(com.jallenia.tools.R.id.tv_search_tips)?.setText("动态壁纸")
                        }
                    }

                    3 -> {
                        mDataBinding.ivRed.visibility = View.GONE
                        mDataBinding.ivRed.animation?.cancel()
                        mDataBinding.bottomNavigation.selectedItemId = R.id.test_4
                        if (AppConfig.isLiveMode()) {
                            mDataBinding.topBar.visibility = View.GONE
                        } else if (AppConfig.isClassifyLiveMode()) {
                            mDataBinding.topLayout.visibility = View.GONE
                        } else if (AppConfig.isCustomMode()) {
                            mDataBinding.topBar.visibility = View.GONE
                        }
                    }
                }

                bottomPosition = position
            }
        })

        // 初始化底部menu
        mDataBinding.bottomNavigation.inflateMenu(R.menu.main_bottom_menu)   // 加载条目
        // A null tint list leaves the menu icons in their own colors instead of a tint.
        mDataBinding.bottomNavigation.itemIconTintList = null
        mDataBinding.bottomNavigation.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        mDataBinding.bottomNavigation.setOnItemSelectedListener {
            handleBottomMenu(it)
        }
        // 跳转搜索页
        ClickUtils.clickDebounced(mDataBinding.search, 2000) {
            startActivity(Intent(this, SearchActivity::class.java))
        }
        // 选中当前页
        mDataBinding.viewPager.setCurrentItem(pageIndex)
    }

    /**
     * Exit needs two presses no more than 2000 ms apart. For example, a press at 10000 ms shows
     * the toast and stores 10000; a press at 11500 gives 1500, which is not above 2000, so the
     * activity finishes. A press at 12500 instead gives 2500, so the toast shows again and the
     * stamp moves.
     */
    override fun onBackPressed() {
        val currentTime = SystemClock.elapsedRealtime()

        if (currentTime - lastBackPressTime > 2000) {
            ToastUtils.showToast("再按一次退出应用")
            lastBackPressTime = currentTime
        } else {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the page saved by onSaveInstanceState. In extra mode the top bar is made
        // visible again for pages 1 and 2. This relies on mDataBinding being usable once
        // super.onCreate returns.
        savedInstanceState?.let {
            if (it.containsKey("bottom_position")) {
                bottomPosition = it.getInt("bottom_position")
                if (AppConfig.isExtraMode()) {
                    if (bottomPosition == 2 || bottomPosition == 1) {
                        mDataBinding.topBar.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


    //选择壁纸分类事件， 跳转主页
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDesktopWallpaperClassifyEvent(event: DesktopClassEvent) {
        // event.type is used directly as the page index; ViewPager2 clamps it to 0 to 3. The
        // change goes through onPageSelected, so it can also trigger the page's ad.
        mDataBinding.viewPager.setCurrentItem(event.type)
        if (AppConfig.isClassifyLiveMode()) {
            if (event.type == 1) {
                // Only page 1 of classify live mode scrolls its list back to the top.
                liveClassifyFragment.scrollToTop()
            }
        }
    }

    /**
     * 免费分类壁纸：跳转分类页并选中对应 tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFreewallpaperClassifyEvent(event: FreewallpaperClassifyEvent) {
        // Page 1 is selected before the tab, so the tab change lands on the visible classify page.
        mDataBinding.viewPager.setCurrentItem(1)
        classifyTabFragment?.selectTab(event.type,event.tabPosition)
    }

    /**
     * 免费分类壁纸：滚动到猜你喜欢板块
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFreewallpaperMainEvent(event: FreewallpaperMainEvent) {
        if (event.toGuessLike) {
            if (::discoverTabFragment.isInitialized) {
                discoverTabFragment.scrollToGuessLike()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAdInfoEvent(event: RefreshAdInfoEvent) {

    }
    /**
     * It is assigned in the init block below, which runs during construction, before any
     * forwarding method can be called.
     */
    private lateinit var delegate: AdDelegate

    init {
        delegate = AdDelegate()
    }
    /**
     * Each AdController member from here on only returns or passes through the delegate's value.
     */
    override fun getAdCount(): Int? = delegate.getAdCount()
    override fun getTabCount(): Int? = delegate.getTabCount()

    override fun bindAdView(itemView: View, position: Int, visible: Boolean, animate: Boolean) {
        delegate.bindAdView(itemView, position, visible, animate)
    }

    override fun getAdType(): Int? = delegate.getAdType()
    override fun getAdWidth(): Int? = delegate.getAdWidth()
    override fun getAdHeight(): Int? = delegate.getAdHeight()
    override fun getAdSpace(): Int? = delegate.getAdSpace()
    override fun isAdEnabled(): Boolean? = delegate.isAdEnabled()
    override fun getAdId(): Int? = delegate.getAdId()

    override fun onAdReward(itemView: View, rewardDate: Date, amount: Double) {
        delegate.onAdReward(itemView, rewardDate, amount)
    }

    override fun getAdPosition(): Int? = delegate.getAdPosition()
    override fun getAdCode(): Int = delegate.getAdCode()
    override fun getAdLimit(): Int = delegate.getAdLimit()
    override fun getAppName(): String = delegate.getAppName()

    override fun onResume() {
        super.onResume()
        // When SQAdManager.isFromBack() is true, all four flags are reset, including the one that
        // suppressed the first page's ad. The check is then re-run for the current page, so the
        // page on screen can show an ad at once.
        if (SQAdManager.isFromBack())   {
            adStateList[0] = 0
            adStateList[1] = 0
            adStateList[2] = 0
            adStateList[3] = 0
            showAdForPage(pageIndex)
        }
    }

    /**
     * The position is stored first, even when no ad is shown, so onResume always rechecks the page
     * the user last reached.
     */
    private fun showAdForPage(position: Int) {
        pageIndex = position
        // The agreement value is read with a default of false and cast to Boolean, so no ad is
        // attempted before agreement is recorded.
        val isAgree = EventLogger.get(AppSettings.agreedKey, false) as Boolean
        // The flag is set only when the user has agreed. Each page triggers showInterstitialAd at most
        // once until the next background return. A position outside 0 to 3 throws here.
        if (isAgree && adStateList[position] == 0) {
            adStateList[position] = 1
            showInterstitialAd()
        }
    }

    override fun regEvent() = true

    /**
     * 保存UI状态
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one onCreate checks with containsKey, or the restore step is
        // skipped.
        outState.putInt("bottom_position", bottomPosition)
    }
}
