/*
 * Wraps a RefreshView holding one plain child in an activity, sets a listener and lets three
 * seconds of main-looper time pass. Each test then triggers an automatic refresh or load-more and
 * checks that only the matching callback ran. It also checks that the view stays in the busy
 * RefreshState until the finish call returns it to None. JUnit builds a fresh instance per test
 * method, so calls, activity and view are new in each test.
 */
package com.jallenia.wallpaper.view

import android.app.Activity
import android.os.Looper
import android.view.View
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.OnNullDataRetryListener
import unnamed.OnRefreshListener
import unnamed.RefreshLayout
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RefreshViewTest {
    /**
     * Records each listener callback in order, so the assertions show both which callbacks ran and
     * how many times.
     */
    private val calls = mutableListOf<String>()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val view = RefreshView(activity).apply { addView(View(activity)) }

    /**
     * Advances the main looper by three simulated seconds so delayed posts and animations started
     * by the layout complete.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun autoRefreshCallsTheAppsRefreshListenerUntilFinishRefresh() {
        // The listener must receive the view itself as its argument.
        view.setOnRefreshListener(OnRefreshListener { calls += "refresh"; assertEquals(view, it) })
        activity.setContentView(view)
        settle()
        view.autoRefresh()
        settle()
        assertEquals(listOf("refresh"), calls)
        // The view remains Refreshing until finishRefresh is called; the callback alone does not
        // end it.
        assertEquals(RefreshState.Refreshing, view.state)
        view.finishRefresh()
        settle()
        assertEquals(RefreshState.None, view.state)
    }

    @Test
    fun loadMoreCallsTheNullDataRetryListenerUntilFinishLoadMore() {
        // Both callbacks record a call, so the expected list proves onRefresh was not invoked by
        // autoLoadMore.
        view.setOnNullDataRetryListener(object : OnNullDataRetryListener {
            override fun onRefresh(refreshLayout: RefreshLayout) { calls += "refresh" }
            override fun onLoadMore(refreshLayout: RefreshLayout) { calls += "loadMore"; assertEquals(view, refreshLayout) }
        })
        activity.setContentView(view)
        settle()
        view.autoLoadMore()
        settle()
        assertEquals(listOf("loadMore"), calls)
        assertEquals(RefreshState.Loading, view.state)
        view.finishLoadMore(true)
        settle()
        assertEquals(RefreshState.None, view.state)
    }
}
