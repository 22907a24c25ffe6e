/*
 * Shows a vertical list of text entries for one list type and copies an entry's content to the
 * clipboard when its cl_copy_txt view is tapped. The type is written into the arguments by
 * newInstance and read back in initView. Each onResume reloads the list for that type, and the
 * observer replaces the adapter's items with the loaded records. Copying goes through the host
 * activity's doWithCheck, which takes one callback for the intercepted case and one for the pass
 * case.
 */
package com.jallenia.wallpaper.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.databinding.FragmentCopyTxtListBinding
import com.jallenia.wallpaper.ui.adapter.CopyTxtListAdapter
import com.jallenia.wallpaper.ui.viewmodel.CopyTxtListViewModel
import com.jallenia.wallpaper.util.CommonUtil
import com.szfr.zxbzdd.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityActions
import unnamed.dpToPx
import unnamed.parseColor

class CopyTxtListFragment: BaseLazyFragment<CopyTxtListViewModel, FragmentCopyTxtListBinding>() {
    private var copyAdapter:CopyTxtListAdapter?=null
    /**
     * Set from the COPY_TXT_LIST argument in initView and passed to loadList on every resume; it
     * falls back to 0 when no arguments exist.
     */
    private var listType: Int = 0

    companion object {
        /**
         * The key must match the one read in initView, or every instance loads type 0.
         */
        fun newInstance(type: Int) = CopyTxtListFragment().apply { arguments = Bundle().apply { putInt("COPY_TXT_LIST", type) } }
    }

    override fun getLayoutId(): Int = R.layout.fragment_copy_txt_list
    override fun lazyLoadData() {

    }
    override fun initDataObserver() {
        // Each emission replaces the whole list with its records rather than appending;
        // copyAdapter is null until initView runs, so an earlier emission is dropped by the safe
        // call.
        viewModel.listLiveData.observe(this){
            copyAdapter?.setList(it.records)
        }
    }
    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, so returning to this screen fetches it again; the 200
        // ms delay runs on the IO dispatcher before the request.
        CoroutineScope(Dispatchers.IO).launch {
            delay(200)
            viewModel.loadList(listType)
        }
    }
    override fun initView() {
        listType = arguments?.getInt("COPY_TXT_LIST") ?: 0
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .size(dpToPx(1))
                .color(parseColor("#F5F5F5"))
                .build())
            copyAdapter = CopyTxtListAdapter()
            adapter = copyAdapter
            // Registering the child view id is what lets the child click listener below receive
            // taps on that view.
            copyAdapter?.addChildClickViewIds(R.id.cl_copy_txt)
            copyAdapter?.setOnItemChildClickListener { adapter, view, position ->
                onChildClick(adapter,view,position)
            }
        }
    }

    private fun onChildClick(adapter: BaseQuickAdapter<*,*>, v: View, position: Int) {
        if (v.id == R.id.cl_copy_txt) {
            (requireActivity() as BaseActivity<*, *>).doWithCheck(onIntercept = {
                ActivityActions.requireActivityAction(requireActivity())
            }, onPass = {
                copyAdapter?.data?.get(position)?.let {
                    CommonUtil.copyToClipboard(requireContext(), it.content)
                }
            })
        }
    }
}
