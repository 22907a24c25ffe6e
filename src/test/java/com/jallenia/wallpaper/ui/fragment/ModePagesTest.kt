/*
 * Hosts main-screen page fragments with host and waits with waitFor until a grid has laid-out
 * rows. It then compares the shown tabs, tiles and started intents with the same API calls made
 * directly under runBlocking, so the expected values follow the server's data rather than fixed
 * strings. Taps are simulated with performClick. Their effect is read from Robolectric's record of
 * started activities, or from DesktopClassEvent posts collected on EventBus. StubServer is shared
 * by every test in the class.
 */
package com.jallenia.wallpaper.ui.fragment

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.jallenia.wallpaper.dialog.fragment.VideoWallpaperFragment
import com.jallenia.wallpaper.dialog.fragment.WallpaperFragment
import com.jallenia.wallpaper.event.DesktopClassEvent
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.GroupImagePreviewActivity
import com.jallenia.wallpaper.ui.activity.ImageViewPreviewActivity
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.szfr.zxbzdd.R
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubServer
import unnamed.apiService

@RunWith(RobolectricTestRunner::class)
class ModePagesTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { StubServer.start() }
        @AfterClass @JvmStatic fun down() = StubServer.stop()
    }

    /**
     * Collects every DesktopClassEvent posted while it is registered on the default EventBus,
     * which is process-wide, so it must be unregistered after its test.
     */
    class Posted { val events = mutableListOf<Any>(); @Subscribe fun on(e: DesktopClassEvent) { events += e } }

    /**
     * Reads each tab's text in tab order; the !! holds because the indices stay below tabCount.
     */
    private fun Activity.tabs() = findViewById<TabLayout>(R.id.tab_layout).let { t -> (0 until t.tabCount).map { "${t.getTabAt(it)!!.text}" } }
    /**
     * Returns the recycler_view under the given parent only once it has at least one child, so
     * waitFor keeps idling until data has been loaded and bound; naming a narrower parent keeps a
     * different recycler_view elsewhere on the page from being found first.
     */
    private fun Activity.grid(parent: Int = android.R.id.content) =
        waitFor { findViewById<FrameLayout>(parent).findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 } }

    @Test
    fun wallpaperAndVideoPagesShowTheirClassesAsTabsAndAVideoTapBrowses() {
        val wallpapers = host(WallpaperFragment.newInstance(1))
        // Waiting for the grid lets the page's loading finish before the tabs are read.
        wallpapers.grid()
        assertEquals(runBlocking { apiService.getWallpaperClassList().data.records.map { it.name } }, wallpapers.tabs())
        val videos = host(VideoWallpaperFragment.newInstance(2))
        val grid = videos.grid()
        assertEquals(runBlocking { apiService.getVideoClassList().data.records.map { it.name } }, videos.tabs())
        // nextStartedActivity removes the intent from the shadow's queue, so each start is checked
        // once.
        grid.getChildAt(0).performClick()
        assertEquals(VideoBrowseActivity::class.java.name, shadowOf(videos).nextStartedActivity.component?.className)
    }

    @Test
    fun aDesktopClassTapShowsThatClassesWallpapersAndBringsThePageForward() {
        // Registered before the page is hosted so the event posted by the tap is already being
        // collected.
        val posted = Posted().also { EventBus.getDefault().register(it) }
        val page = host(DesktopWallpaperFragment.newInstance(1))
        val classes = page.grid()
        // Taps index 1, so the expected wallpapers come from records[1] and the event must carry
        // 1.
        classes.getChildAt(1).performClick()
        val shown = page.grid(R.id.fl_class_wallpapers).adapter as BaseQuickAdapter<*, *>
        val classId = runBlocking { apiService.getWallpaperClassList().data.records[1].id }
        // Page 1 with page size 12 is the list the page is expected to show after the tap.
        val expected = runBlocking { apiService.getWallpaperList(classId, 1, 12).data.records.map { it.url } }
        assertEquals(expected, shown.data.map { (it as BaseWallpaperModel).url })
        assertEquals(listOf(DesktopClassEvent(1)), posted.events)
        EventBus.getDefault().unregister(posted)
    }

    @Test
    fun selectTabShowsTheTypesClassesAtThatTabAndScrollToGuessLikeBringsItIntoView() {
        val classify = FreewallpaperClassifyTabFragment.newInstance()
        val tabsPage = host(classify)
        tabsPage.grid()
        // The expected tabs are the group class names, and the tab at position 1 must end up
        // selected.
        classify.selectTab(3, 1)
        val groups = runBlocking { apiService.getGroupClassList(HashMap()).data.records.map { it.name } }
        // takeIf yields null until both the tab names and the selected position match, so waitFor
        // polls until the tab switch is applied.
        waitFor { tabsPage.takeIf { it.tabs() == groups && it.findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition == 1 } }

        val discover = FreewallpaperDiscoverTabFragment.newInstance()
        val sections = host(discover).grid()
        // Only laid-out rows are children of the RecyclerView, so this is null while the titled
        // section is off screen.
        fun guessLike() = sections.children.firstOrNull { it.findViewById<TextView>(R.id.tv_title).text == "猜你喜欢" }
        assertNull(guessLike())
        discover.scrollToGuessLike()
        val shown = waitFor { guessLike() }
        // A top of 0 means the section was scrolled to the top edge of the list rather than merely
        // into view.
        assertEquals(0, shown.top)
        assertEquals(12, shown.findViewById<RecyclerView>(R.id.rv_items).adapter!!.itemCount)
    }

    @Test
    fun aDiscoverGroupTileOpensTheGroupAndAWallpaperTileItsSectionFromThatTile() {
        val page = host(FreewallpaperDiscoverTabFragment.newInstance())
        val sections = page.grid()
        // The ?. chain gives null until both the section row and its i-th inner tile exist, so
        // waitFor retries until they are laid out.
        fun tile(section: Int, i: Int) = waitFor { sections.getChildAt(section)?.findViewById<RecyclerView>(R.id.rv_items)?.getChildAt(i) }
        // Tile 1 of section 0 must open records[1] of the first group page, with its id passed as
        // a string extra.
        tile(0, 1).performClick()
        val group = runBlocking { apiService.getGroupList(0, 1, 6).data.records[1] }
        shadowOf(page).nextStartedActivity.let { assertEquals(GroupImagePreviewActivity::class.java.name to group.id.toString(), it.component?.className to it.getStringExtra("groupId")) }
        // Tile 2 of section 1 opens the preview at position 2, with the whole hot list passed as
        // PreviewImageModel items.
        tile(1, 2).performClick()
        val hot = runBlocking { apiService.getHotWallpaperList(1, 6).data.records.map { it.url } }
        shadowOf(page).nextStartedActivity.let {
            assertEquals(ImageViewPreviewActivity::class.java.name to 2, it.component?.className to it.getIntExtra("position", -1))
            assertEquals(hot, it.getParcelableArrayListExtra<PreviewImageModel>("list")!!.map { m -> m.transUrl })
        }
    }
}
