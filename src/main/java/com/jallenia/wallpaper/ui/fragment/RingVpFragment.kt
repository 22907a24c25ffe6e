/*
 * Lists one ringtone class as a vertical list of two-line rows, title over artist, and a tapped
 * row goes to the shared MusicPlayer. The first load runs in lazyLoadData, and pull-to-refresh and
 * load-more run more loads. Each load passes the classId and name arguments to
 * RingVpFragmentViewModel.load. The observer then replaces the adapter's rows with the whole
 * posted list, ends both gesture indicators and shows the empty view when nothing came back.
 * Create it through newInstance: load reads its arguments with requireArguments, which throws when
 * there are none.
 */
package com.jallenia.wallpaper.ui.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.databinding.FragmentRingVpBinding
import com.jallenia.wallpaper.ui.viewmodel.RingVpFragmentViewModel
import com.szfr.zxbzdd.R
import kotlinx.coroutines.launch
import snow.player.MusicPlayer
import snow.player.audio.MusicItem

/** The ringtones of one class; a tap plays one. */
class RingVpFragment : BaseLazyFragment<RingVpFragmentViewModel, FragmentRingVpBinding>() {
    /**
     * Uses the platform's two-line list row: text1 holds the title and text2 the artist.
     */
    private val adapter = object : BaseQuickAdapter<MusicItem, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: MusicItem) {
            holder.setText(android.R.id.text1, item.title).setText(android.R.id.text2, item.artist)
        }
    }

    override fun getLayoutId() = R.layout.fragment_ring_vp

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // position indexes the adapter's current list. MusicPlayer.play releases any item already
        // playing, so a second tap switches ringtones.
        adapter.setOnItemClickListener { _, _, position -> MusicPlayer.get().play(adapter.getItem(position)) }
        binding.fragmentSmartRefresh.setOnRefreshListener { load(false) }
        binding.fragmentSmartRefresh.setOnLoadMoreListener { load(true) }
    }

    override fun initDataObserver() {
        viewModel.rings.observe(viewLifecycleOwner) {
            adapter.setList(it)
            // This observer can't tell which gesture started the load, so it ends both indicators
            // on every post.
            binding.fragmentSmartRefresh.finishRefresh()
            binding.fragmentSmartRefresh.finishLoadMore()
            binding.fragmentVideoNullData.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun lazyLoadData() = load(false)

    private fun load(more: Boolean) {
        // The class name is passed on into every MusicItem the view model builds.
        launch { viewModel.load(requireArguments().getInt("classId"), requireArguments().getString("name", ""), more) }
    }

    companion object {
        /**
         * Stores the two keys that load reads back.
         */
        fun newInstance(classId: Int, name: String) = RingVpFragment().apply { arguments = bundleOf("classId" to classId, "name" to name) }
    }
}
