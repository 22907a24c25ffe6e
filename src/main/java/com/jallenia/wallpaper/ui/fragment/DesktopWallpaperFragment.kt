/*
 * Lazily loads the wallpaper class list into a four-column grid of names. Tapping a class puts a
 * WallpaperVideoFragment for that class id into fl_class_wallpapers and posts a DesktopClassEvent
 * carrying this fragment's "type" argument. newInstance sets that argument, which the click
 * handler needs.
 */
package com.jallenia.wallpaper.ui.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentDesktopWallpaperBinding
import com.jallenia.wallpaper.dialog.fragment.WallpaperVideoFragment
import com.jallenia.wallpaper.event.DesktopClassEvent
import com.jallenia.wallpaper.model.Records
import com.szfr.zxbzdd.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.apiService

/** Wallpaper classes as a grid; a tap shows that class's wallpapers below it and brings this page forward. */
class DesktopWallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentDesktopWallpaperBinding>() {
    private val adapter = object : BaseQuickAdapter<Records, BaseViewHolder>(R.layout.item_classify_desktop) {
        override fun convert(holder: BaseViewHolder, item: Records) {
            holder.setText(R.id.tv_name, item.name)
        }
    }

    override fun getLayoutId() = R.layout.fragment_desktop_wallpaper

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_class_wallpapers, WallpaperVideoFragment.newInstance(adapter.getItem(position).id, false, 2)).commit()
            // requireArguments throws if the fragment was not built through newInstance.
            EventBus.getDefault().post(DesktopClassEvent(requireArguments().getInt("type")))
        }
    }

    override fun lazyLoadData() {
        // Any failure becomes an empty grid.
        launch { adapter.setList(runCatching { apiService.getWallpaperClassList().data.records }.getOrDefault(emptyList())) }
    }

    companion object {
        fun newInstance(type: Int) = DesktopWallpaperFragment().apply { arguments = bundleOf("type" to type) }
    }
}
