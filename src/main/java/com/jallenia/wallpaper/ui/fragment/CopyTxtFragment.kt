/*
 * Shows a two-pane screen: a list of copywriting categories and a paged list of text records for
 * the selected category. Tapping a category stores its id in classId and starts a pull-to-refresh.
 * The onRefresh and onLoadMore callbacks ask the view model for pages of that class and keep the
 * refresh layout they were given. The view model's list LiveData then fills the record adapter and
 * stops any running refresh or load-more animation through that stored layout. Nothing loads until
 * lazyLoadData fetches the categories and fires the first refresh.
 */
package com.jallenia.wallpaper.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.databinding.FragmentCopyTxtBinding
import com.jallenia.wallpaper.model.CopyWritingClassListRecord
import com.jallenia.wallpaper.ui.adapter.CopyTextListDataAdapter
import com.jallenia.wallpaper.ui.adapter.CopyTxtTypeAdapter
import com.jallenia.wallpaper.ui.viewmodel.CopyTxtViewModel
import com.jallenia.wallpaper.util.CommonUtil
import com.szfr.zxbzdd.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.AppConfig
import unnamed.ActionHolder
import unnamed.ColorUtil
import unnamed.Dimens
import unnamed.OnLoadMoreListener
import unnamed.OnRefreshListener
import unnamed.RefreshLayout
import unnamed.ShapeBuilder
import unnamed.setDebouncedClickListener

class CopyTxtFragment : BaseLazyFragment<CopyTxtViewModel, FragmentCopyTxtBinding>(),
    OnRefreshListener, OnLoadMoreListener {
    private var typeAdapter: CopyTxtTypeAdapter? = null
    private lateinit var mListAdapter: CopyTextListDataAdapter
    /**
     * Class id sent with every refresh and load-more. It stays 1 until a category is tapped, so
     * the first lazy refresh always asks for class 1, whatever the category list holds.
     */
    private var classId = 1
    /**
     * Set by the latest refresh or load-more callback. While it is null, the finish calls in the
     * list observer do nothing.
     */
    var refreshLayout: RefreshLayout? = null
        private set

    override fun getLayoutId(): Int {
        return R.layout.fragment_copy_txt
    }

    override fun initView() {
        binding.apply {
            ivTipsClose.setDebouncedClickListener {
                tipsLayout.visibility = View.GONE
            }

            if (AppConfig.isReviewMode()) {
                tipsLayout.setBackgroundColor(ColorUtil.parseColor("#EFF8FF"))
                shapeLayout.setShapeBuilder(ShapeBuilder().solidColor(Color.WHITE))
            }

            // Category list
            typeRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            typeRecycler.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(typeRecycler.context)
                    .size(Dimens.dp(1))
                    .color(ColorUtil.parseColor("#F5F5F5"))
                    .build()
            )
            typeAdapter = CopyTxtTypeAdapter()
            typeRecycler.adapter = typeAdapter

            listRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            if (AppConfig.isReviewMode()) {
                listRecycler.setBackgroundColor(ColorUtil.parseColor("#F1F9FF"))
            }
            listRecycler.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(listRecycler.context)
                    .size(Dimens.dp(1))
                    .color(ColorUtil.parseColor("#F5F5F5"))
                    .build()
            )
            mListAdapter = CopyTextListDataAdapter(requireActivity())
            listRecycler.adapter = mListAdapter

            // Order matters here: classId must be updated before autoRefresh, because onRefresh
            // reads it. Scrolling to 0 first makes the new page show from the top.
            typeAdapter?.setOnItemClickListener { _, _, position ->
                typeAdapter?.apply {
                    selectedPosition = position
                    notifyDataSetChanged()
                    binding.listRecycler.scrollToPosition(0)
                    classId = data[position].id
                    binding.smartRefresh.autoRefresh()
                }
            }

            // Clears the selection first, then hands checkAndRun two callbacks: a login action and
            // a clipboard copy of the tapped record's content.
            mListAdapter.setOnRecordClickListener { bean, _ ->
                mListAdapter.clearSelection()
                (requireActivity() as BaseActivity<*, *>).checkAndRun(onLogin = {
                    ActionHolder.activityAction()(requireActivity())
                }, onVip = {
                    CommonUtil.copyToClipboard(requireContext(), bean.content)
                })
            }

            smartRefresh.setEnableLoadMore(true)
            smartRefresh.setOnLoadMoreListener(this@CopyTxtFragment)
            smartRefresh.setOnRefreshListener(this@CopyTxtFragment)
        }
    }

    override fun lazyLoadData() {
        viewModel.loadClasses()
        binding.smartRefresh.autoRefresh()
    }

    override fun initDataObserver() {
        // When the mode flag is set, the categories are rebuilt into four fixed slots, in the
        // order self, xing, dong, friend. A slot keeps its zeroed placeholder record if no item
        // matches its name, so the adapter always gets four rows. If a name appears twice, the
        // later item wins. Items with any other name are dropped.
        viewModel.classListLiveData().observe(this) {
            if (AppConfig.isReviewMode()) {
                val buyList = ArrayList<CopyWritingClassListRecord>()
                var self = CopyWritingClassListRecord(0L, 0, "", 0L)
                var xing = CopyWritingClassListRecord(0L, 0, "", 0L)
                var dong = CopyWritingClassListRecord(0L, 0, "", 0L)
                var friend = CopyWritingClassListRecord(0L, 0, "", 0L)
                it.records.forEach { item ->
                    if (item.name == "自拍") {
                        // Renames the matched record in place, which changes the object held in
                        // the LiveData's records as well.
                        item.name = "最新"
                        self = item
                    } else if (item.name == "颜文字") {
                        xing = item
                    } else if (item.name == "冬季文案") {
                        dong = item
                    } else if (item.name == "朋友圈") {
                        friend = item
                    }
                }

                buyList.add(self)
                buyList.add(xing)
                buyList.add(dong)
                buyList.add(friend)
                typeAdapter?.setList(buyList)
            } else {
                typeAdapter?.setList(it.records)
            }
        }

        viewModel.getListLiveData().observe(this) { list ->
            mListAdapter.setRecords(list, viewModel.isVipLiveData().value ?: false)
            mListAdapter.notifyDataSetChanged()
            // The same observer serves both refresh and load-more results, so both animations are
            // finished on every delivery.
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadMore(classId)
        // Keeps the layout so the list observer can stop its load-more animation later.
        this.refreshLayout = refreshLayout
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.onRefresh(classId)
        this.refreshLayout = refreshLayout
    }

    companion object {
        /**
         * Builds the fragment with no arguments, since its state starts from classId 1.
         */
        fun newInstance(): CopyTxtFragment {
            return CopyTxtFragment()
        }
    }
}
