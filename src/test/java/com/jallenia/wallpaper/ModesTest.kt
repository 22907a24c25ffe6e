/*
 * Checks that MainActivity chooses its pages from the cfg_mode string. ModeApp replaces the
 * application's Resources so that this string is read from a settable companion field. The test
 * walks through five modes. For each mode it builds MainActivity, selects the four bottom-bar
 * items in turn and checks the page class at each index. For the first three pages it also waits
 * until some list row or tab from StubServer is present.
 */
package com.jallenia.wallpaper

import android.app.Application
import android.content.res.Resources
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.jallenia.wallpaper.dialog.fragment.VideoWallpaperFragment
import com.jallenia.wallpaper.dialog.fragment.WallpaperFragment
import com.jallenia.wallpaper.ui.fragment.ClassifyLiveWallpaperFragment
import com.jallenia.wallpaper.ui.fragment.DesktopWallpaperFragment
import com.jallenia.wallpaper.ui.fragment.FreewallpaperClassifyTabFragment
import com.jallenia.wallpaper.ui.fragment.FreewallpaperDiscoverTabFragment
import com.jallenia.wallpaper.ui.fragment.InterestWallpaperFragment
import com.jallenia.wallpaper.ui.fragment.LiveWallpaperFragment
import com.jallenia.wallpaper.ui.fragment.MainFragment
import com.jallenia.wallpaper.ui.fragment.RingWallpaperFragment
import com.jallenia.wallpaper.ui.fragment.UserFragment
import com.jallenia.wallpaper.ui.main.MainActivity
import com.szfr.zxbzdd.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.StubServer
import java.time.Duration

/** MainActivity builds its four pages by the mode setting, and each page shows server data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ModesTest.ModeApp::class)
class ModesTest {
    /** Reads the mode setting from [mode] so a test can pick one. */
    class ModeApp : Application() {
        /**
         * Builds a new Resources on the same assets, metrics and configuration, overriding only
         * getString. For cfg_mode it answers mode, and every other id goes to the original
         * resources.
         */
        override fun getResources(): Resources = super.getResources().let { r ->
            object : Resources(r.assets, r.displayMetrics, r.configuration) {
                override fun getString(id: Int) = if (id == R.string.cfg_mode) mode else r.getString(id)
            }
        }
        /**
         * Kept in the companion so that every ModeApp instance reads the same value; the default
         * is live.
         */
        companion object { var mode = "live" }
    }

    @Before fun up() { StubServer.start() }
    /**
     * Resetting mode keeps the last mode of the loop from leaking into other tests in the same
     * process.
     */
    @After fun down() { StubServer.stop(); ModeApp.mode = "live" }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Counts RecyclerView items plus TabLayout tabs across the whole tree; 0 means nothing has
     * loaded yet.
     */
    private fun shown(v: View) = views(v).sumOf { (it as? RecyclerView)?.adapter?.itemCount ?: (it as? TabLayout)?.tabCount ?: 0 }

    @Test
    fun eachModeOpensItsFourPagesWithServerData() {
        val pages = mapOf(
            "live" to listOf(MainFragment::class, LiveWallpaperFragment::class, InterestWallpaperFragment::class),
            "desktop" to listOf(MainFragment::class, DesktopWallpaperFragment::class, RingWallpaperFragment::class),
            "free" to listOf(MainFragment::class, FreewallpaperClassifyTabFragment::class, FreewallpaperDiscoverTabFragment::class),
            "classifyLive" to listOf(MainFragment::class, ClassifyLiveWallpaperFragment::class, VideoWallpaperFragment::class),
            "default" to listOf(MainFragment::class, WallpaperFragment::class, VideoWallpaperFragment::class),
        )
        for ((mode, expected) in pages) {
            ModeApp.mode = mode
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val adapter = main.mDataBinding.viewPager.adapter as FragmentStateAdapter
            // Every mode has four pages, and the fourth is always the UserFragment appended to the
            // expected list below.
            assertEquals(4, adapter.itemCount)
            for ((i, item) in listOf(R.id.test_1, R.id.test_2, R.id.test_3, R.id.test_4).withIndex()) {
                main.mDataBinding.bottomNavigation.selectedItemId = item
                shadowOf(getMainLooper()).idle()
                // The page is found by FragmentStateAdapter's tag: f plus the item id at index i.
                val page = main.supportFragmentManager.findFragmentByTag("f${adapter.getItemId(i)}")!!
                assertEquals("$mode page $i", (expected + UserFragment::class)[i], page::class)
                // The user page at index 3 is checked only for its class, not for server data.
                if (i == 3) continue
                val end = System.currentTimeMillis() + 15_000
                // Polls for up to 15 seconds, sleeping 20 ms of real time and advancing the looper
                // 50 ms each round, until the page shows at least one row or tab.
                while (shown(page.requireView()) == 0 && System.currentTimeMillis() < end) {
                    Thread.sleep(20)
                    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
                }
                assertTrue("$mode page $i shows server data", shown(page.requireView()) > 0)
            }
        }
    }
}
