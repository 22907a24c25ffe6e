/*
 * Shows moments images in a three-column grid fed by CopyTxtListViewModel. lazyLoadData asks the
 * view model to load, and each listLiveData emission replaces the adapter list with its records. A
 * tap converts every loaded image into a PreviewImageModel and opens the preview at the tapped
 * index.
 */
package com.jallenia.wallpaper.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.databinding.FragmentMomentsImgBinding
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.adapter.MomentsImgAdapter
import com.jallenia.wallpaper.ui.viewmodel.CopyTxtListViewModel
import com.jallenia.wallpaper.util.CommonUtil
import com.szfr.zxbzdd.R

/** The moments images from the server; a tap previews them from the tapped one. */
class MomentsImgFragment : BaseLazyFragment<CopyTxtListViewModel, FragmentMomentsImgBinding>() {
    private val momentsAdapter = MomentsImgAdapter()

    companion object {
        fun newInstance() = MomentsImgFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_moments_img

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = momentsAdapter
        momentsAdapter.setOnItemClickListener { _, _, position ->
            val list = momentsAdapter.data.map { PreviewImageModel(it.id, 2, it.url) }.toMutableList()
            // Passing the whole list lets the preview page past the tapped image.
            CommonUtil.toImageViewPreviewActivity(requireActivity(), list, pos = position, type = 2)
        }
    }

    override fun initDataObserver() {
        // Each emission replaces the list rather than appending to it.
        viewModel.listLiveData.observe(this) { momentsAdapter.setList(it.records) }
    }

    override fun lazyLoadData() {
        viewModel.loadMoments()
    }
}
