/*
 * Builds the discover page as a vertical list of three sections, each with its own three-column
 * grid of tiles. lazyLoadData fetches hot groups (6), hot wallpapers (6) and new wallpapers (12)
 * in parallel, turning each failure into an empty section, and sets them in a fixed order. A
 * section's "more" link posts a FreewallpaperClassifyEvent with its type, and tiles are routed
 * through open. scrollToGuessLike may be called before the data arrives and is replayed once it
 * does.
 */
package com.jallenia.wallpaper.ui.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentFreewallpaperDiscoverTabBinding
import com.jallenia.wallpaper.event.FreewallpaperClassifyEvent
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.util.CommonUtil
import com.szfr.zxbzdd.R
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.Item
import unnamed.apiService

/** Discover sections: hot groups, hot wallpapers and, last, "guess you like". */
class FreewallpaperDiscoverTabFragment : BaseLazyFragment<BaseViewModel<*>, FragmentFreewallpaperDiscoverTabBinding>() {
    /** A section of [items]; "more" opens the classify page at [type] (0: none). */
    private class Section(val title: String, val type: Int, val items: List<Item>)

    /**
     * Copies the items into a mutable list because the base adapter keeps mutable data.
     */
    private class CellAdapter(items: List<Item>) : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_hot_group_layout, items.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: Item) {
            holder.setText(R.id.tv_name, item.name)
            Glide.with(holder.itemView).load(item.url).placeholder(R.mipmap.ic_image_loding).into(holder.getView<ImageView>(R.id.iv_cover))
        }
    }

    private val adapter = object : BaseQuickAdapter<Section, BaseViewHolder>(R.layout.item_free_home_vp_layout) {
        override fun convert(holder: BaseViewHolder, item: Section) {
            // Type 0 hides "more", so the guess section shows no link.
            holder.setText(R.id.tv_title, item.title).setGone(R.id.tv_more, item.type == 0)
            holder.getView<RecyclerView>(R.id.rv_items).apply {
                // A fresh layout manager and adapter on every bind keep recycled rows from showing
                // another section's tiles.
                layoutManager = GridLayoutManager(context, 3)
                // The lambda captures this bind's section, so the tapped position indexes that
                // section's items.
                adapter = CellAdapter(item.items).apply { setOnItemClickListener { _, _, position -> open(item, position) } }
            }
        }
    }
    private var toGuessLike = false

    override fun getLayoutId() = R.layout.fragment_freewallpaper_discover_tab

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Child clicks fire only for ids registered here.
        adapter.addChildClickViewIds(R.id.tv_more)
        // Sends the section's type with tab 0, so "more" on hot groups opens classify type 3 at
        // its first tab.
        adapter.setOnItemChildClickListener { _, _, position ->
            EventBus.getDefault().post(FreewallpaperClassifyEvent(adapter.getItem(position).type, 0))
        }
    }

    override fun lazyLoadData() {
        launch {
            // async starts all three requests before any await, so they run together.
            val groups = async { runCatching { apiService.getGroupList(0, 1, 6).data.records }.getOrDefault(emptyList()) }
            val hot = async { runCatching { apiService.getHotWallpaperList(1, 6).data.records }.getOrDefault(emptyList()) }
            val guess = async {
                runCatching { apiService.getNewWallpaperList(hashMapOf("pageNo" to "1", "pageSize" to "12")).data.records }.getOrDefault(emptyList())
            }
            // The order matters because scrollToGuessLike targets lastIndex, which is the guess
            // section.
            adapter.setList(listOf(
                Section(getString(R.string.hot_groups), 3, groups.await()),
                Section(getString(R.string.hot_wallpapers), 2, hot.await()),
                Section(getString(R.string.guess_like), 0, guess.await())
            ))
            // Replays a scroll that was requested before the data arrived.
            if (toGuessLike) scrollToGuessLike()
        }
    }

    /** A group tile opens the group's images; a wallpaper tile pages through its section from [position]. */
    private fun open(section: Section, position: Int) {
        val item = section.items[position]
        // A group tile opens the group preview with the tile's name and id.
        if (section.type == 3) CommonUtil.toGroupsImageViewPreviewActivity(requireActivity(), item.name, item.id.toString())
        else CommonUtil.toImageViewPreviewActivity(requireActivity(), section.items.map { PreviewImageModel(it.id, 2, it.url) }.toMutableList(), true, position, 2)
    }

    /** Brings the "guess you like" section to the top, now or once the sections are loaded. */
    fun scrollToGuessLike() {
        // Empty data means nothing has loaded yet, so the flag is set and lazyLoadData scrolls
        // later. Once data is present, the flag is cleared.
        toGuessLike = adapter.data.isEmpty()
        // Offset 0 puts the top of the last section at the top of the list.
        if (!toGuessLike) (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(adapter.data.lastIndex, 0)
    }

    companion object {
        fun newInstance() = FreewallpaperDiscoverTabFragment()
    }
}
