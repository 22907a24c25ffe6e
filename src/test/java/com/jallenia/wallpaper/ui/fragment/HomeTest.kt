/*
 * Checks the home page, its entries, the hot picks screen, the group pager and the data count
 * screen, with StubServer started before the class and stopped after it. home() places a new
 * MainFragment inside BaseToolbarViewPagerActivity, launched from a lazily built
 * HotRecommendActivity, and waits until the banner, newest videos and recommended wallpapers hold
 * server data. FragmentMainBindingAndLists then exposes the binding and typed adapters. Expected
 * values come from calling the same API directly with runBlocking, and launches are read back
 * through started().
 */
package com.jallenia.wallpaper.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.data.bean.CollectBean
import com.jallenia.tools.activity.DataCountActivity
import com.jallenia.wallpaper.adapter.MyBannerImageAdapter
import com.jallenia.wallpaper.db.DownloadLogBean
import com.jallenia.wallpaper.db.HistoryBean
import com.jallenia.wallpaper.dialog.fragment.BaseWallpaperFragment
import com.jallenia.wallpaper.model.BaseWallpaperListModel
import com.jallenia.wallpaper.model.NewestVideoModel
import com.jallenia.wallpaper.model.RecommendWallpaperModel
import com.jallenia.wallpaper.ui.activity.*
import com.szfr.zxbzdd.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubServer
import unnamed.CollectRepository
import unnamed.DownloadLogRepository
import unnamed.HistoryRepository
import unnamed.apiService
import java.time.Duration

/** The home page, its entries, hot picks, the group pager and data count, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { StubServer.start() }
        @AfterClass @JvmStatic fun down() = StubServer.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls until cond is true, counting any exception it throws as false, so probes may index
     * empty lists or read views that do not exist yet. After 10 s of wall time, check throws with
     * "no" plus the label. Each round advances the main looper 20 ms and sleeps 20 ms.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!runCatching(cond).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "no $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Peeks first so the wait does not consume the intent, then removes it from the queue, so each
     * call yields a distinct start.
     */
    private fun started(): Intent { waitFor("started screen") { shadowOf(app).peekNextStartedActivity() != null }; return shadowOf(app).nextStartedActivity }

    /** An activity to start screens from, as the app's own pages do. */
    private val host by lazy { Robolectric.buildActivity(HotRecommendActivity::class.java).setup().get() }

    private fun <T : android.app.Activity> open(c: Class<T>, intent: Intent) = Robolectric.buildActivity(c, intent).setup().get()

    /** Home, hosted in the app's tabbed pager, once its three lists hold server data. */
    private fun home(early: (MainFragment) -> Unit = {}): FragmentMainBindingAndLists {
        val f = MainFragment.newInstance(0)
        BaseToolbarViewPagerActivity.startActivity(host, arrayListOf(BaseWallpaperListModel("0", "home")), arrayListOf<Fragment>(f), "home")
        open(BaseToolbarViewPagerActivity::class.java, started())
        waitFor("home view") { f.binding.root.isAttachedToWindow }
        // early runs once the view is attached but before the data wait, which lets a test act
        // before the first page arrives.
        early(f)
        val h = FragmentMainBindingAndLists(f)
        // An empty groupId, a video id of -1 and an empty wallpaper id in the first rows all count
        // as not loaded yet. An exception from a still-empty list also only means keep waiting.
        waitFor("home data") { h.banner.getData(0).groupId != "" && h.videos.data[0].id != -1 && h.walls.data[0].id != "" }
        return h
    }

    /**
     * Casts the adapters once, when constructed, so it must be built after the fragment's view
     * exists, as home() does.
     */
    class FragmentMainBindingAndLists(f: MainFragment) {
        val b = f.binding
        val banner = b.banner.adapter as MyBannerImageAdapter
        @Suppress("UNCHECKED_CAST") val videos = b.rvNewestVideo.adapter as BaseQuickAdapter<NewestVideoModel, *>
        @Suppress("UNCHECKED_CAST") val walls = b.rvRecommend.adapter as BaseQuickAdapter<RecommendWallpaperModel, *>
    }

    /**
     * Fetches one page of six wallpaper ids; home's first page and each load more are expected to
     * match these six-item pages.
     */
    private fun wallpapers(page: Int) = runBlocking { apiService.getNewWallpaperList(hashMapOf("pageNo" to "$page", "pageSize" to "6")) }.data.records.map { it.id.toString() }

    /**
     * Scrolls the row into place, waits for its view holder and clicks either the row itself (id
     * 0) or its child with that id.
     */
    private fun RecyclerView.tap(position: Int, id: Int) { scrollToPosition(position); waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.let { if (id == 0) it else it.findViewById<View>(id) }.performClick() }

    @Test
    fun homeShowsBannerVideosAndWallpapersAndLoadMoreAppendsTheNextPage() {
        val h = home()
        val carousel = runBlocking { apiService.getCarousel(HashMap()) }.data.records
        // The banner's realCount items must carry the carousel group ids in order; the videos
        // match a pageSize 6 request.
        assertEquals(carousel.map { it.groupId.toString() }, (0 until h.banner.realCount).map { h.banner.getData(it).groupId })
        val videos = runBlocking { apiService.getNewVideoList(hashMapOf("pageSize" to "6")) }.data.records
        assertEquals(videos.map { it.videoUrl }, h.videos.data.map { it.url })
        assertEquals(wallpapers(1), h.walls.data.map { it.id })
        // One load more appends page 2, so 6 + 6 = 12 ids in page order.
        h.b.refreshLayout.autoLoadMore()
        waitFor("page 2") { h.walls.data.size == 12 }
        assertEquals(wallpapers(1) + wallpapers(2), h.walls.data.map { it.id })
    }

    @Test
    fun aLoadMoreBeforeTheFirstPageStillShowsTheFirstPage() {
        // Calling onLoadMore before the first page arrives must not push page 1 out of the first
        // six rows.
        val h = home { it.onLoadMore(it.binding.refreshLayout) }
        assertEquals(wallpapers(1), h.walls.data.take(6).map { it.id })
    }

    @Test
    fun homeEntriesOpenTheirScreensWithTheirExtras() {
        val h = home()
        h.b.tvMore2.performClick()
        // tvMore2 opens hot picks with its title and no position extra, while tvMoreVideo passes
        // position 1.
        started().let { assertEquals(HotRecommendActivity::class.java.name, it.component?.className); assertEquals("热门精选", it.getStringExtra("title")); assertEquals(false, it.hasExtra("position")) }
        h.b.tvMoreVideo.performClick()
        assertEquals(1, started().getIntExtra("position", 0))
        h.b.llHotRecommend.performClick()
        assertEquals(HotRecommendActivity::class.java.name, started().component?.className)
        // Both entries open the same tab activity and differ only by the CommonTabVPEnum in the
        // TYPE extra.
        for ((v, type) in listOf(h.b.llMeme to CommonTabVPEnum.BIAOQINGBAO, h.b.llHead to CommonTabVPEnum.TOUXIANG)) {
            v.performClick()
            started().let { assertEquals(CommonTabViewPageActivity::class.java.name, it.component?.className); assertEquals(type, it.getParcelableExtra<CommonTabVPEnum>("TYPE")) }
        }
        h.b.viewDataCount.performClick()
        assertEquals(DataCountActivity::class.java.name, started().component?.className)
        // The banner pager's position is mapped through getRealPosition before indexing the data,
        // because pager positions and data indices differ. The clicked page must pass that item's
        // groupId.
        val page = h.b.banner.viewPager2.currentItem
        (h.b.banner.viewPager2.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(page)!!.performClick()
        started().let { assertEquals(GroupImagePreviewActivity::class.java.name, it.component?.className); assertEquals(h.banner.getData(h.banner.getRealPosition(page)).groupId, it.getStringExtra("groupId")) }
        // Tapping the third video's cover opens the browser at position 2 with every loaded video
        // url. Tapping the fourth wallpaper opens the image preview at position 3.
        h.b.rvNewestVideo.tap(2, R.id.fl_video_cover)
        started().let { assertEquals(VideoBrowseActivity::class.java.name, it.component?.className); assertEquals(2, it.getIntExtra("position", -1))
            assertArrayEquals(h.videos.data.map { v -> v.url }.toTypedArray(), it.getStringArrayExtra("urls")) }
        h.b.rvRecommend.tap(3, R.id.iv_video_cover)
        started().let { assertEquals(ImageViewPreviewActivity::class.java.name, it.component?.className); assertEquals(3, it.getIntExtra("position", -1)) }
    }

    @Test
    fun groupEntryOpensOneTabPerGroupClassShowingItsGroups() {
        home().b.llGroup.performClick()
        val pager = open(BaseToolbarViewPagerActivity::class.java, started())
        val tabs = pager.mDataBinding.tabLayout
        assertEquals(listOf("情侣", "风景", "动漫"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals("精美图组", pager.mDataBinding.tvTitle.text)
        // Expected groups come from the same list call with 51, 1 and 12. list is assigned inside
        // the probe because the nested fragment may not exist yet, and a failed lookup only counts
        // as not ready.
        val groups = runBlocking { apiService.getGroupList(51, 1, 12) }.data.records
        lateinit var list: RecyclerView
        waitFor("groups of the first tab") { list = pager.supportFragmentManager.fragments[0].childFragmentManager.fragments.filterIsInstance<BaseWallpaperFragment>()[0].binding.recyclerView; list.adapter!!.itemCount == groups.size }
        list.tap(1, 0)
        assertEquals(groups[1].id.toString(), started().getStringExtra("groupId"))
    }

    @Test
    fun hotPicksShowBothTabsFromTheGivenPosition() {
        // Starting at position 1 shows the hot videos tab first; the wallpapers tab is checked
        // after switching the pager to 0.
        val act = open(HotRecommendActivity::class.java, Intent(app, HotRecommendActivity::class.java).putExtra("title", "热门精选").putExtra("position", 1))
        assertEquals("热门精选", act.mDataBinding.tvTitle.text)
        assertEquals(1, act.mDataBinding.viewPager.currentItem)
        val hotVideos = runBlocking { apiService.getHotVideoList(1, 30) }.data.records.map { it.coverUrl }
        waitFor("hot videos") { act.supportFragmentManager.fragments.filterIsInstance<HotRecommendTransWallpaperFragment>()[0].adapter!!.data.map { it.cover } == hotVideos }
        act.mDataBinding.viewPager.currentItem = 0
        val hot = runBlocking { apiService.getHotWallpaperList(1, 30) }.data.records.map { it.url }
        waitFor("hot wallpapers") { act.supportFragmentManager.fragments.filterIsInstance<HotRecommendStaticWallpaperFragment>()[0].adapter!!.data.map { it.url } == hot }
        val walls = act.supportFragmentManager.fragments.filterIsInstance<HotRecommendStaticWallpaperFragment>()[0]
        val videos = act.supportFragmentManager.fragments.filterIsInstance<HotRecommendTransWallpaperFragment>()[0]
        fun refreshBoth() { walls.onRefresh(walls.binding.refreshLayout); videos.onRefresh(videos.binding.refreshLayout) }
        // With StubServer stopped, a refresh of both lists must show both empty views. After a
        // restart, another refresh must restore the same data and hide them again.
        StubServer.stop()
        refreshBoth()
        waitFor("empty views") { listOf(walls.binding, videos.binding).all { it.emptyView.visibility == View.VISIBLE } }
        StubServer.start()
        refreshBoth()
        waitFor("both lists again") { walls.adapter!!.data.map { it.url } == hot && videos.adapter!!.data.map { it.cover } == hotVideos
            && listOf(walls.binding, videos.binding).all { it.emptyView.visibility == View.GONE } }
    }

    @Test
    fun dataCountShowsTheDevicesCounts() {
        var done = 0
        // Each add reports completion through its callback, so done reaching 6 means all two
        // history, one download and three collect rows are stored.
        HistoryRepository.add(HistoryBean("1", 2, "u1")) { done++ }
        HistoryRepository.add(HistoryBean("2", 2, "u2")) { done++ }
        DownloadLogRepository.add(DownloadLogBean("1", 2, "u1")) { done++ }
        for (i in 1..3) CollectRepository.add(CollectBean("$i", 1, "v$i")) { done++ }
        waitFor("rows") { done == 6 }
        DataCountActivity.startActivity(host, null)
        // The content root's first child is taken as a LinearLayout whose first three children are
        // the history, download and collect lines.
        val rows = open(DataCountActivity::class.java, started()).findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as LinearLayout }
        val expected = listOf("浏览记录：2", "下载记录：1", "收藏：3")
        waitFor("counts") { (0 until 3).map { (rows.getChildAt(it) as TextView).text.toString() } == expected }
    }
}
