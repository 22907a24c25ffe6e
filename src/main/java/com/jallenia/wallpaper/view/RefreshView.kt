/*
 * Adapts SmartRefreshLayout to the app's own listener and RefreshLayout types. Each setter wraps
 * an app listener in the library's listener, and the library then calls it with this view.
 */
package com.jallenia.wallpaper.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.OnLoadMoreListener
import unnamed.OnNullDataRetryListener
import unnamed.OnRefreshListener
import unnamed.RefreshLayout

/** SmartRefreshLayout with a classic header and footer, taking the app's own listeners. */
class RefreshView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs), RefreshLayout {

    companion object {
        /**
         * Runs once, when the class is first used, and sets the header and footer for
         * SmartRefreshLayouts created after that.
         */
        init {
            setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
            setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        }
    }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        // Wraps the app listener so the library's callback reaches it with this view as the
        // RefreshLayout.
        setOnRefreshListener(com.scwang.smart.refresh.layout.listener.OnRefreshListener { listener.onRefresh(this) })
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        setOnLoadMoreListener(com.scwang.smart.refresh.layout.listener.OnLoadMoreListener { listener.onLoadMore(this) })
    }

    /**
     * The listener is passed to both setters, so it must be both an OnRefreshListener and an
     * OnLoadMoreListener.
     */
    fun setOnRefreshLoadMoreListener(listener: OnNullDataRetryListener) {
        setOnRefreshListener(listener)
        setOnLoadMoreListener(listener)
    }

    /**
     * Another name for setOnRefreshLoadMoreListener.
     */
    fun setOnNullDataRetryListener(listener: OnNullDataRetryListener) = setOnRefreshLoadMoreListener(listener)

    fun setLoadMoreEnabled(enabled: Boolean) {
        // Turns the library's load-more gesture on or off.
        setEnableLoadMore(enabled)
    }
}
