/*
 * Base for full-screen browsers: a subclass fills items in load and calls show, and this class
 * supplies the pager plus the back, like and download buttons. Each selected page, and the first
 * page shown, goes through viewed. viewed writes a history row unless it equals the last one
 * written, then refreshes the like button's selected state. row builds the stored record for an
 * index, and subclasses may override it or type to change what is saved. Like and download both
 * act on pager.currentItem.
 */
package com.jallenia.wallpaper.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.CollectBean
import com.jallenia.wallpaper.db.DownloadLogBean
import com.jallenia.wallpaper.db.HistoryBean
import com.jallenia.wallpaper.util.AriaDownloadManagement
import com.szfr.zxbzdd.R
import unnamed.CollectRepository
import unnamed.HistoryRepository

/**
 * A pager over [items] (extra "type" is the stored row type): each item shown is added to history,
 * download fetches the current one and logs it, like (extra "showLike") collects it or, when collected, removes it.
 */
abstract class BrowseActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>() {
    /**
     * cover defaults to url; the pager shows the cover, while download fetches url.
     */
    class Item(val id: String, val url: String, val cover: String = url)

    protected val items = mutableListOf<Item>()
    protected lateinit var pager: ViewPager2
    /**
     * The last row sent to history, so an equal row on the next selection is not written twice in
     * a row.
     */
    private var lastRow: HistoryBean? = null
    /**
     * Defaults to 2 when the extra is missing.
     */
    protected open val type get() = intent.getIntExtra("type", 2)

    /** Fills [items] and calls [show]. */
    abstract fun load()

    /** What history, the download log and collects store for the item at [i]. */
    protected open fun row(i: Int) = items[i].run { HistoryBean(id, type, url, cover, if (type == 1) url else "") }

    override fun initDataObserver() {}

    override fun initView() {
        pager = findViewById(R.id.vp_browse)
        findViewById<View>(R.id.iv_browse_back).setOnClickListener { finish() }
        findViewById<View>(R.id.iv_browse_like).apply {
            visibility = if (intent.getBooleanExtra("showLike", false)) View.VISIBLE else View.GONE
            // The stored state is checked first and then flipped: a collected item is removed,
            // otherwise a CollectBean built from the row is added, and the button's selection
            // follows the repository's callback.
            setOnClickListener { v -> row(pager.currentItem).run { CollectRepository.isCollected(type, id) { collected ->
                if (collected) CollectRepository.remove(type, id) { v.isSelected = false }
                else CollectRepository.add(CollectBean(id, type, url, coverUrl, videoUrl, name)) { v.isSelected = true } } } }
        }
        findViewById<View>(R.id.iv_browse_download).apply {
            visibility = if (intent.getBooleanExtra("isNet", true)) View.VISIBLE else View.GONE
            setOnClickListener { v ->
                val r = row(pager.currentItem)
                // Fetches the current item's url and logs it under its row; the button shows
                // selected only when the callback gets a non-null result.
                AriaDownloadManagement.getInstance().download(this@BrowseActivity, items[pager.currentItem].url,
                    DownloadLogBean(r.id, r.type, r.url, r.coverUrl, r.videoUrl, r.name)) { v.isSelected = it != null }
            }
        }
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as ImageView).contentDescription = items[position].url
                Glide.with(holder.itemView).load(items[position].cover).into(holder.itemView as ImageView)
            }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = viewed(position)
        })
        load()
    }

    protected fun show(position: Int) {
        // Rebinds the whole pager so it reflects whatever load put in items, then jumps without
        // animation.
        pager.adapter!!.notifyDataSetChanged()
        pager.setCurrentItem(position, false)
        // onPageSelected may not fire when the current item doesn't change, as with position 0 on
        // a fresh pager, so the shown item is recorded here; if it did fire, the lastRow check
        // stops a second history entry.
        viewed(pager.currentItem)
    }

    private fun viewed(i: Int) {
        // Ignores indices outside items, such as a call made while the list is empty.
        if (i !in items.indices) return
        val r = row(i)
        if (r != lastRow) HistoryRepository.add(r)
        lastRow = r
        // The result can arrive after the user has swiped on; the check drops it when page i is no
        // longer current.
        CollectRepository.isCollected(r.type, r.id) { if (pager.currentItem == i) findViewById<View>(R.id.iv_browse_like).isSelected = it }
    }
}
