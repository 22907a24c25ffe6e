/*
 * Drives the video browser and the search screen under Robolectric, with StubServer started once
 * before the class and stopped after it. Screens and repositories answer through callbacks and
 * posted work, so most checks go through waitFor. waitFor alternately advances the main looper and
 * sleeps until a probe returns non-null, and rows turns a callback-style repository read into such
 * a probe. browseVideos fetches a real page of videos and launches VideoBrowseActivity through its
 * own start helper from a throwaway host. It then builds the activity from the captured intent, so
 * both the helper's extras and the screen are exercised.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.jallenia.wallpaper.model.BaseRecords
import com.jallenia.wallpaper.util.CommonUtil
import com.szfr.zxbzdd.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import unnamed.RetrofitClient
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BrowseAndSearchTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { StubServer.start() }
        @AfterClass @JvmStatic fun down() = StubServer.stop()
    }

    /**
     * Each of the 500 rounds advances the main looper by 50 ms of scheduler time and then sleeps
     * 20 ms for background threads. A probe that never yields therefore gives up after about 10 s
     * of real sleeping. The probe's first non-null value is returned at once.
     */
    private fun <T : Any> waitFor(found: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            found()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came in 10 s")
    }

    /**
     * Issues a fresh read on every round, captures the list handed to the callback and idles the
     * looper so a callback posted to the main thread can land. An empty list is still non-null, so
     * it ends the wait as soon as any answer arrives.
     */
    private fun <T> rows(call: ((List<T>) -> Unit) -> Unit) = waitFor { var r: List<T>? = null; call { r = it }; shadowOf(Looper.getMainLooper()).idle(); r }

    /**
     * A getter, not a stored value: each read builds and sets up a new bare activity.
     */
    private val host get() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Checks that the intent names the expected class before building from it, so a launch of the
     * wrong screen fails here rather than later.
     */
    private fun <A : AppCompatActivity> open(cls: Class<A>, intent: Intent) =
        Robolectric.buildActivity(cls, intent.also { assertEquals(cls.name, it.component!!.className) }).setup().get()

    private fun browseVideos(showLike: Boolean): VideoBrowseActivity {
        // pageSize 4 gives the four items the pager count below expects, and 2 passed to start is
        // the position it must open on.
        val videos = runBlocking { RetrofitClient.wallpaperApi.getNewVideoList(hashMapOf("pageSize" to "4")).data.records }
        val from = host
        VideoBrowseActivity.start(from, videos.map { it.videoUrl }.toTypedArray(), videos.map { it.coverUrl }.toTypedArray(),
            videos.map { it.id.toString() }.toTypedArray(), 2, showLike = showLike)
        return open(VideoBrowseActivity::class.java, shadowOf(from).nextStartedActivity)
    }

    @Test
    fun aVideoBrowsesFromItsPositionAndIsAddedToHistory() {
        val act = browseVideos(false)
        val pager = act.findViewById<ViewPager2>(R.id.vp_browse)
        assertEquals(2 to 4, pager.currentItem to pager.adapter!!.itemCount)
        assertEquals(View.GONE, act.findViewById<View>(R.id.iv_browse_like).visibility)
        // Opening the browser records the shown video once in history type 1, and moving to item 3
        // adds a second row, so the count goes from 1 to 2.
        val viewed = rows { HistoryRepository.fetchHistory(1, it) }.single()
        assertTrue(viewed.videoUrl.endsWith(".mp4") && viewed.coverUrl.endsWith(".png"))
        pager.setCurrentItem(3, false)
        assertEquals(2, rows { HistoryRepository.fetchHistory(1, it) }.size)
    }

    @Test
    fun likeAndDownloadWriteTheirRows() {
        val act = browseVideos(true)
        val like = act.findViewById<View>(R.id.iv_browse_like)
        val download = act.findViewById<View>(R.id.iv_browse_download)
        like.performClick()
        download.performClick()
        // The download finishes asynchronously; takeIf turns false into null so waitFor keeps
        // polling until the button is selected.
        waitFor { download.isSelected.takeIf { it } }
        val viewed = rows { HistoryRepository.fetchHistory(1, it) }.single()
        // The like wrote a collect row and the download a log row, both for the same video that
        // history holds.
        assertEquals(viewed.id, rows { CollectRepository.fetchCollects(1, "1", it) }.single().id)
        assertEquals(viewed.videoUrl, rows { DownloadLogRepository.fetchList(1, it) }.single().videoUrl)
        assertTrue(like.isSelected)
        // A second click removes the collect row and a third adds it back. Paging to item 3, which
        // was never liked, must then clear the selection.
        like.performClick()
        waitFor { (!like.isSelected).takeIf { it } }
        assertEquals(0, rows { CollectRepository.fetchCollects(1, "1", it) }.size)
        like.performClick()
        waitFor { like.isSelected.takeIf { it } }
        act.findViewById<ViewPager2>(R.id.vp_browse).setCurrentItem(3, false)
        waitFor { (!like.isSelected).takeIf { it } }
    }

    /**
     * Takes the first recycler_view inside view_pager and returns its data only once it holds
     * exactly size items, so callers wait for a page to settle rather than for any data.
     */
    @Suppress("UNCHECKED_CAST")
    private fun results(act: SearchActivity, size: Int) = waitFor {
        (act.findViewById<View>(R.id.view_pager).findViewById<RecyclerView>(R.id.recycler_view)?.adapter as BaseQuickAdapter<BaseRecords, *>?)
            ?.data?.takeIf { it.size == size }
    }

    @Test
    fun searchShowsResultsPerTypeKeepsHistoryPagesAndOpensAResult() {
        val act = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val search = act.findViewById<SearchView>(R.id.search_view)
        val history = act.findViewById<LinearLayout>(R.id.history_container)
        // Submitting 风景 must show 10 results of type 1 whose names contain the query; selecting
        // tab 1 then shows 10 of type 2.
        search.setQuery("风景", true)
        assertTrue(results(act, 10).all { it.type == 1 && "风景" in it.name })
        act.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        assertTrue(results(act, 10).all { it.type == 2 })
        val videos = act.supportFragmentManager.fragments.last() as com.jallenia.wallpaper.dialog.fragment.SearchResultFragment
        // With StubServer stopped, this load more fails and 25 idle rounds let it end. After a
        // restart, a second load more must take the list from 10 to 12.
        StubServer.stop()
        videos.onLoadMore(videos.binding.refreshLayout)
        repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        StubServer.start()
        videos.onLoadMore(videos.binding.refreshLayout)
        results(act, 12)
        // Clearing the query shows the history row with 风景 as its second entry. Tapping that entry
        // writes it back into the SearchView and reloads 10 results.
        search.setQuery("", false)
        act.findViewById<View>(R.id.clear_query_button).performClick()
        assertEquals(listOf("动漫", "风景"), List(history.childCount) { (history.getChildAt(it) as TextView).text.toString() })
        results(act, 10)
        (history.getChildAt(1) as TextView).performClick()
        assertEquals("风景", search.query.toString())
        results(act, 10)
        waitFor { act.findViewById<View>(R.id.view_pager).findViewById<RecyclerView>(R.id.recycler_view)?.getChildAt(0) }.performClick()
        assertEquals(ImageViewPreviewActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        // On tab 2 the results are groups. Opening one must show a pager with picNum pages and
        // write one history row of type 3 keyed by the group id.
        act.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        val group = results(act, 10).first()
        waitFor { act.findViewById<View>(R.id.view_pager).findViewById<RecyclerView>(R.id.recycler_view)?.getChildAt(0) }.performClick()
        val preview = open(GroupImagePreviewActivity::class.java, shadowOf(act).nextStartedActivity)
        waitFor { preview.findViewById<ViewPager2>(R.id.vp_browse).adapter!!.itemCount.takeIf { it == group.picNum } }
        assertEquals(group.id.toString(), rows { HistoryRepository.fetchHistory(3, it) }.single().id)
        // Clearing history empties the row both here and in a freshly built SearchActivity, so the
        // clear is stored. A new submit then makes exactly one entry visible to the next instance.
        act.findViewById<View>(R.id.clear_history_button).performClick()
        assertEquals(0, history.childCount)
        assertEquals(0, Robolectric.buildActivity(SearchActivity::class.java).setup().get().findViewById<LinearLayout>(R.id.history_container).childCount)
        search.setQuery("星空", true)
        assertEquals(1, Robolectric.buildActivity(SearchActivity::class.java).setup().get().findViewById<LinearLayout>(R.id.history_container).childCount)

        val from = host
        // Opened through CommonUtil with the flag true, the screen hides its tabs and shows only
        // type 1 results for the query.
        CommonUtil.toSearchActivityWithQueryText(from, "风景", true)
        val byQuery = open(SearchActivity::class.java, shadowOf(from).nextStartedActivity)
        assertEquals(View.GONE, byQuery.findViewById<View>(R.id.tab_layout).visibility)
        assertTrue(results(byQuery, 10).all { it.type == 1 })
    }
}
