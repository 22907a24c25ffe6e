/*
 * Tests the "mine" page and the screens it opens: header text, counters, collect tabs, entry
 * launches, nickname editing, the collect, download and history lists, and settings. UserHost
 * hosts UserFragment the way the main screen does, and show() builds a fresh one per call. Each
 * test starts signed out, and tests that need a session call SignInService.signIn. Rows are seeded
 * through saved(), which waits until every repository write has reported back before the screen is
 * built, so the page reads the seeded rows.
 */
package com.jallenia.wallpaper.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.CollectBean
import com.jallenia.wallpaper.databinding.ActivityUserEditTypeBinding
import com.jallenia.wallpaper.db.DownloadLogBean
import com.jallenia.wallpaper.db.WallpaperDb
import com.jallenia.wallpaper.dialog.fragment.MyItemHistoryFragment
import com.jallenia.wallpaper.db.HistoryBean
import com.jallenia.wallpaper.event.LoginEvent
import com.jallenia.wallpaper.ui.activity.MyTypeActivity
import com.jallenia.wallpaper.ui.activity.SettingsActivity
import com.jallenia.wallpaper.ui.activity.UserEditThreeActivity
import com.szfr.zxbzdd.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.google.android.material.tabs.TabLayout
import com.jallenia.wallpaper.ui.activity.ImageViewPreviewActivity
import android.content.Intent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import unnamed.AppSettings
import unnamed.ConsentManager
import unnamed.CollectRepository
import unnamed.DownloadLogRepository
import unnamed.EventLogger
import unnamed.HistoryRepository
import unnamed.SignInService
import unnamed.UserBean

/** A BaseActivity holding the "mine" page, as the main screen does. */
class UserHost : BaseActivity<BaseViewModel<*>, ActivityUserEditTypeBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme runs before super.onCreate so AppTheme is in place for anything that call
        // inflates.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
    override fun getLayoutId() = R.layout.activity_user_edit_type
    override fun initView() {}
    override fun initDataObserver() {}
}

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private lateinit var page: UserFragment
    private lateinit var host: UserHost

    @Before
    fun signedOut() = SignInService.signIn(null)

    private fun show() {
        host = Robolectric.buildActivity(UserHost::class.java).setup().get()
        page = UserFragment.newInstance(0)
        // commitNow followed by idle lets the page's view and its first posted work finish before
        // the test reads it.
        host.supportFragmentManager.beginTransaction().add(R.id.fragment_type_content, page).commitNow()
        idle()
    }

    /** Runs the repository writes and waits until each is done. */
    private fun saved(vararg writes: (() -> Unit) -> Unit) {
        var done = 0
        // Each write gets a callback that counts one completion; only the total matters, not the
        // order writes finish in.
        writes.forEach { it { done++ } }
        waitFor { (done == writes.size).takeIf { it } }
    }

    /**
     * Waits for the first resumed fragment whose recycler shows exactly one row and returns that
     * recycler, so callers must seed exactly one matching item.
     */
    private fun list(fm: FragmentManager) = waitFor {
        fm.fragments.firstOrNull { it.isResumed && it.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 1 }
    }.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    private fun text(id: Int) = page.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun headerFollowsTheLoginState() {
        show()
        assertEquals("点击登录" to "写一个性签名来代表你吧…", text(R.id.fourth_text_view) to text(R.id.fifth_text_view))
        EventLogger.put(AppSettings.agreedKey, true)
        // The start date is two days and one second ago, yet the page shows 3 days, so the
        // starting day counts as one.
        EventLogger.put("USER_DATE_KEY", System.currentTimeMillis() - 2 * 86_400_000L - 1000)
        EventBus.getDefault().post(LoginEvent())
        assertEquals("游客" to "壁纸已陪伴您3天", text(R.id.fourth_text_view) to text(R.id.fifth_text_view))
        // Leading and trailing spaces in nickname and signature are trimmed for display.
        SignInService.signIn(UserBean(" 小明 ", "  天天开心 ", null))
        EventBus.getDefault().post(LoginEvent())
        assertEquals("小明" to "天天开心", text(R.id.fourth_text_view) to text(R.id.fifth_text_view))
    }

    @Test
    fun countersShowWhatTheDeviceHolds() {
        // Two collects, one download and three history rows read back as "213", so the three
        // counters show collects, downloads and history in that order.
        saved({ CollectRepository.add(CollectBean("1", 2, "1.png"), it) }, { CollectRepository.add(CollectBean("2", 2, "2.png"), it) },
            { DownloadLogRepository.add(DownloadLogBean("7", 2, "7.png"), it) }, *Array(3) { n -> { d: () -> Unit -> HistoryRepository.add(HistoryBean("$n", 1, "$n.mp4"), d) } })
        show()
        waitFor { (text(R.id.first_text_view) + text(R.id.second_text_view) + text(R.id.third_text_view)).takeIf { it == "213" } }
    }

    @Test
    fun tabsListTheCollectsOfTheirKind() {
        // A collect of type 1 appears under the first tab and one of type 2 under the second.
        saved({ CollectRepository.add(CollectBean("2001", 1, "v.mp4", "c.png", "v.mp4", "海浪"), it) }, { CollectRepository.add(CollectBean("1001", 2, "w.png", name = "山川"), it) })
        show()
        val tabs = page.requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("我的视频", "我的壁纸", "我的头像", "我的组图"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        fun shown() = list(page.childFragmentManager).findViewById<TextView>(R.id.tv_name).text
        assertEquals("海浪", shown())
        tabs.getTabAt(1)!!.select()
        assertEquals("山川", shown())
    }

    @Test
    fun entriesOpenTheirScreens() {
        show()
        val started = listOf(R.id.first_linear_layout, R.id.second_linear_layout, R.id.fourth_linear_layout, R.id.second_image_view,
            R.id.middle_constraint_layout, R.id.bottom_constraint_layout).map {
            page.requireView().findViewById<View>(it).performClick()
            // Each launch becomes its class's short name plus its type extra, 0 when absent, so
            // one list compares all six targets.
            shadowOf(host).nextStartedActivity.let { i -> i.component!!.shortClassName.substringAfterLast('.') + i.getIntExtra("type", 0) }
        }
        assertEquals(listOf("MyTypeActivity2", "MyTypeActivity3", "MyTypeActivity4", "SettingsActivity0", "TodayGasPriceLibActivity0", "CurrencyLibActivity0"), started)
    }

    @Test
    fun editedNicknameIsSavedAndShown() {
        SignInService.signIn(UserBean("小明", "", null))
        show()
        page.requireView().findViewById<View>(R.id.fourth_text_view).performClick()
        val opened = shadowOf(host).nextStartedActivity
        // The nickname view opens the editor with edit type 1; saving updates both the session and
        // the page.
        assertEquals(UserEditThreeActivity::class.java.name to 1, opened.component!!.className to opened.getIntExtra("GOTO_USER_EDIT_TYPE_KEY", 0))
        val edit = Robolectric.buildActivity(UserEditThreeActivity::class.java, opened).setup().get()
        idle()
        edit.findViewById<TextView>(R.id.et_content).text = "大明"
        edit.findViewById<View>(R.id.btn_save).performClick()
        assertEquals("大明", SignInService.session.userBean()?.nickname)
        assertEquals("大明", text(R.id.fourth_text_view))
        // Built without the edit-type extra, the editor shows its data error toast instead.
        Robolectric.buildActivity(UserEditThreeActivity::class.java).setup()
        assertEquals("传递数据异常", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun myTypeListsCollectsDownloadsOrHistory() {
        saved({ CollectRepository.add(CollectBean("1", 2, "a.png", name = "收藏的"), it) },
            { DownloadLogRepository.add(DownloadLogBean("2", 2, "b.png", name = "下载的"), it) },
            { HistoryRepository.add(HistoryBean("3", 2, "c.png", name = "看过的"), it) })
        // The empty-data text is awaited first, then tab 1 shows the seeded type 2 item. Type 2
        // lists collects, 3 downloads and 4 history, as the title and row name pairs show.
        val shown = listOf(2, 3, 4).map { type ->
            val act = Robolectric.buildActivity(MyTypeActivity::class.java,
                Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyTypeActivity::class.java).putExtra("type", type)).setup().get()
            waitFor { act.findViewById<TextView>(R.id.tv_null_data)?.text?.takeIf { it == "暂无数据" } }
            act.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
            val item = list(act.supportFragmentManager).getChildAt(0)
            item.performClick()
            assertEquals(ImageViewPreviewActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
            act.findViewById<TextView>(R.id.tv_title).text.toString() + item.findViewById<TextView>(R.id.tv_name).text
        }
        assertEquals(listOf("我的收藏收藏的", "我的下载下载的", "浏览记录看过的"), shown)
    }

    /**
     * Opens MyTypeActivity for a list type and selects a tab; per the test above, 3 is downloads
     * and 4 is history.
     */
    private fun myType(type: Int, tab: Int) = Robolectric.buildActivity(MyTypeActivity::class.java,
        Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyTypeActivity::class.java).putExtra("type", type)).setup().get()
        .also { it.findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.select() }

    @Test
    fun anEmptyRefreshClearsTheRowsShownBefore() {
        // Runs signed out and signed in, for both the download and the history list.
        for (user in listOf(null, UserBean("小明", "", null))) for (type in listOf(3, 4)) {
            SignInService.signIn(user)
            saved({ DownloadLogRepository.add(DownloadLogBean("2", 2, "b.png"), it) }, { HistoryRepository.add(HistoryBean("3", 2, "c.png"), it) })
            val act = myType(type, 1)
            val rows = list(act.supportFragmentManager)
            // Finds the fragment that owns the shown recycler, since several pages share one
            // activity.
            val page = act.supportFragmentManager.fragments.single { it.view?.findViewById<RecyclerView>(R.id.recycler_view) === rows } as MyItemHistoryFragment
            // Both tables are emptied directly through WallpaperDb, so the refresh must replace
            // the earlier row with nothing rather than keep it.
            saved({ d -> WallpaperDb.run({ it.delete(WallpaperDb.DOWNLOAD_LOG, null, null) + it.delete(WallpaperDb.HISTORY, null, null) }) { d() } })
            page.onRefresh(page.binding.refreshLayout)
            waitFor { (rows.adapter!!.itemCount == 0).takeIf { it } }
        }
    }

    @Test
    fun aSignedInGroupEntryWithoutAnIdStillOpensItsPreview() {
        SignInService.signIn(UserBean("小明", "", null))
        // A group history row with an empty id, shown on tab 2 of the history list, must still
        // open the image preview.
        saved({ HistoryRepository.add(HistoryBean("", 3, "g.png", name = "组图"), it) })
        val act = myType(4, 2)
        list(act.supportFragmentManager).getChildAt(0).performClick()
        assertEquals(ImageViewPreviewActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsKeepTheSwitchAndSignOut() {
        EventLogger.put(AppSettings.agreedKey, true)
        SignInService.signIn(UserBean("小明", "", null))
        fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The switch starts on and a click turns it off. A new settings screen reads it back as
        // off, so the choice is stored.
        open().findViewById<SwitchCompat>(R.id.notification_switch).apply { assertTrue(isChecked) }.performClick()
        val act = open()
        assertFalse(act.findViewById<SwitchCompat>(R.id.notification_switch).isChecked)
        // Signing out sets the login state to 1, finishes the screen and hides the sign-out row on
        // the next open.
        act.findViewById<View>(R.id.rl_user_out_login).performClick()
        assertEquals(1, ConsentManager.session().loginState())
        assertTrue(act.isFinishing)
        assertEquals(View.GONE, open().findViewById<View>(R.id.rl_user_out_login).visibility)
    }
}
