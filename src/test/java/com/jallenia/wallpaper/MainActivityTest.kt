/*
 * Exercises the shell of MainActivity against StubServer. The bottom-bar items drive the
 * ViewPager2 pages, and the search button starts SearchActivity. Back must be pressed twice within
 * two seconds to finish, and the selected tab must survive recreation. Pages are found through the
 * fragment manager by the tag that FragmentStateAdapter gives each page.
 */
package com.jallenia.wallpaper

import android.os.Looper.getMainLooper
import com.jallenia.wallpaper.ui.activity.SearchActivity
import com.jallenia.wallpaper.ui.fragment.LiveWallpaperFragment
import com.jallenia.wallpaper.ui.fragment.UserFragment
import com.jallenia.wallpaper.ui.main.MainActivity
import com.szfr.zxbzdd.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.StubServer
import java.time.Duration

/** The main screen's bottom bar, search button, double back to exit and tab restore. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before fun up() { StubServer.start() }
    @After fun down() = StubServer.stop()

    /**
     * Advances the main looper's virtual clock by ms, running anything posted or delayed within
     * that span.
     */
    private fun idle(ms: Long = 100) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * FragmentStateAdapter tags each page fragment with f followed by its item id, so the id of
     * the current item leads to the page on screen.
     */
    private fun MainActivity.page() = supportFragmentManager.findFragmentByTag("f${fragmentAdapter().getItemId(mDataBinding.viewPager.currentItem)}")!!

    private fun MainActivity.fragmentAdapter() = mDataBinding.viewPager.adapter as androidx.viewpager2.adapter.FragmentStateAdapter

    @Test
    fun theBottomBarSwitchesPagesAndTheSearchButtonOpensSearch() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The second bottom-bar item maps to page index 1, the live-wallpaper page.
        main.mDataBinding.bottomNavigation.selectedItemId = R.id.test_2
        idle()
        assertEquals(1, main.mDataBinding.viewPager.currentItem)
        assertTrue(main.page() is LiveWallpaperFragment)
        main.mDataBinding.bottomNavigation.selectedItemId = R.id.test_4
        idle()
        assertTrue(main.page() is UserFragment)
        main.mDataBinding.search.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun oneBackShowsTheToastAndTwoWithinTwoSecondsFinish() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // After 3000 ms of idle, the first back shows the toast. Another back 2500 ms later is
        // past two seconds, so it does not finish. A back 1000 ms after that is within two seconds
        // of the previous press, so the activity finishes.
        idle(3000)
        main.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        idle(2500)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        idle(1000)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theSelectedTabSurvivesRecreation() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().mDataBinding.bottomNavigation.selectedItemId = R.id.test_3
        idle()
        // recreate tears the activity down and rebuilds it from saved state, and the third item
        // must come back as page index 2.
        val again = controller.recreate().get()
        idle()
        assertEquals(2, again.mDataBinding.viewPager.currentItem)
        assertEquals(R.id.test_3, again.mDataBinding.bottomNavigation.selectedItemId)
    }
}
