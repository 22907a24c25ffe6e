/*
 * Shows a category list beside a two-column grid of items for one tab type, with pull-to-refresh
 * and load-more. lazyLoadData loads the categories and starts an automatic refresh. onRefresh and
 * onLoadMore request items for the selected category and keep the RefreshLayout they were given;
 * the items observer later uses that layout to end both animations. Tapping a category stores its
 * id and reloads the grid from the top. Tapping a type 1 item opens the image browser with the
 * URLs and ids of every item whose type is not 2, starting at the tapped one.
 */
package com.jallenia.wallpaper.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.databinding.FragmentHeadAndEmojiBinding
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.jallenia.wallpaper.ui.activity.CommonTabVPEnum
import com.jallenia.wallpaper.ui.activity.HeadImageBrowseActivity
import com.jallenia.wallpaper.ui.adapter.HeadAndEmojiListAdapter
import com.jallenia.wallpaper.ui.adapter.HeadAndEmojiTypeAdapter
import com.jallenia.wallpaper.ui.viewmodel.HeadAndEmojiViewModel
import com.szfr.zxbzdd.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.OnLoadMoreListener
import unnamed.OnRefreshListener
import unnamed.RefreshLayout
import unnamed.dpToPx
import unnamed.parseColor

class HeadAndEmojiFragment : BaseLazyFragment<HeadAndEmojiViewModel, FragmentHeadAndEmojiBinding>(), OnRefreshListener, OnLoadMoreListener {
    private var tabType = CommonTabVPEnum.TOUXIANG
    private var listAdapter: HeadAndEmojiListAdapter?=null
    private var typeAdapter: HeadAndEmojiTypeAdapter?=null
    /**
     * This category id filters every refresh and load-more call, and it stays 1 until a category
     * is tapped.
     */
    private var selectedId = 1
    /**
     * Holds the layout passed to the latest onRefresh or onLoadMore. Until either has run it is
     * null, and the observer's finish calls are then skipped.
     */
    var refreshLayout: RefreshLayout? = null
        private set

    companion object {
        fun newInstance(type: CommonTabVPEnum): HeadAndEmojiFragment {
            val headAndEmojiFragment = HeadAndEmojiFragment()
            val bundle = Bundle()
            // The enum is stored as a Parcelable under TYPE and read back with the same key in
            // initView.
            bundle.putParcelable("TYPE", type)
            headAndEmojiFragment.arguments = bundle
            return headAndEmojiFragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_head_and_emoji
    override fun lazyLoadData() {
        viewModel.loadClasses(tabType)
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun initDataObserver() {
        // Loading categories does not change selectedId, so item loads still use the initial value
        // 1 until a category is tapped.
        viewModel.getClassLiveData().observe(this){
            typeAdapter?.setList(it.records)
        }
        viewModel.getItemsLiveData().observe(this){
            // An empty result shows the empty layout and clears the previous items from the adapter.
            if (it.isEmpty()){
                binding.emptyLayout.visibility=View.VISIBLE
            }else{
                binding.emptyLayout.visibility=View.GONE
            }
            listAdapter?.setList(it)
            // Both finish calls run on every emission, because this one observer serves both
            // refresh and load-more.
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        }
    }

    override fun initView() {
        // Falls back to TOUXIANG when the argument is missing.
        tabType = arguments?.getParcelable<CommonTabVPEnum>("TYPE") ?: CommonTabVPEnum.TOUXIANG
        binding.apply {
            rvType.apply{
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                    .size(dpToPx(1))
                    .color(parseColor("#F5F5F5"))
                    .build())
                typeAdapter = HeadAndEmojiTypeAdapter()
                adapter = typeAdapter


            }
            rvContent.apply{
                // With two spans per row, the lookup gives rows of view type 2 both spans while
                // other items share a row in pairs.
                layoutManager = GridLayoutManager(requireContext(), 2).apply{
                    spanSizeLookup = HeadAndEmojiSpanSizeLookup(rvContent,2)
                }
                listAdapter = HeadAndEmojiListAdapter(this@HeadAndEmojiFragment)
                adapter = listAdapter
            }
            typeAdapter?.setOnItemClickListener { adapter, view, position ->
                onTypeClick(adapter,view,position)
            }
            listAdapter?.setOnItemClickListener { adapter, view, position ->
                onListItemClick(adapter,view,position)
            }

            smartRefreshLayout.setEnableLoadMore(true)
            smartRefreshLayout.setOnRefreshListener(this@HeadAndEmojiFragment)
            smartRefreshLayout.setOnLoadMoreListener(this@HeadAndEmojiFragment)
        }
    }
    private fun onTypeClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val myAdapter = typeAdapter ?: return
        myAdapter.setSelectedPosition(position)
        // Rebinds every row after the selected position changes.
        myAdapter.notifyDataSetChanged()
        // The tapped category's id becomes the filter for later refresh and load-more calls.
        selectedId = myAdapter.data[position].id
        viewModel.refreshList(tabType,selectedId)
        // The grid jumps back to the top because its content is being reloaded for the new
        // category.
        binding.rvContent.scrollToPosition(0)
    }


    private fun onListItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val myAdapter = listAdapter ?: return
        val currentItem = myAdapter.data.getOrNull(position) ?: return
        // Only type 1 items open the browser; a tap on any other type does nothing.
        if (currentItem.itemType != 1) return

        // 1. 记录我点击那张图的原始 ID
        val clickedImageId = currentItem.baseWallpaperModel.id

        // Type 2 entries are removed first, and the index is found in the filtered list so it
        // lines up with the browser's arrays. For example, tapping C in data [type2, A, B, type2,
        // C] gives the list [A, B, C] and targetIndex 2.
        myAdapter.data.filter { 
            it.itemType != 2 
        }.let { filteredList ->
            val newList = ArrayList<BaseWallpaperModel>()
            // Stays 0 if no id matches, so the browser then opens at the first image; with
            // duplicate ids, the last match wins.
            var targetIndex = 0
            filteredList.forEachIndexed { index, item ->
                // 2. 在处理列表时，找到我点击的那张图应该在新列表中的位置
                if (item.baseWallpaperModel.id == clickedImageId) {
                    targetIndex = index
                }
                newList.add(item.baseWallpaperModel)
            }

            // Both arrays are built from the same list, so index i in the URL array and in the id
            // array refers to the same image.
            HeadImageBrowseActivity.start(requireActivity(),Array(newList.size){newList[it].url},Array(newList.size){newList[it].id}, targetIndex, tabType.type,login = false)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refreshList(tabType,selectedId)
        // Kept so the items observer can end this animation when the data arrives.
        this.refreshLayout = refreshLayout
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadMoreList(tabType,selectedId)
        this.refreshLayout = refreshLayout
    }
}
