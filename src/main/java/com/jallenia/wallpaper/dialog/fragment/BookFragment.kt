/*
 * Records which page type it was created for, read back from its arguments in initView, and loads
 * and observes no data.
 */
package com.jallenia.wallpaper.dialog.fragment

import android.os.Bundle
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentHeadlineBinding
import com.szfr.zxbzdd.R

class BookFragment : BaseLazyFragment<BaseViewModel<*>, FragmentHeadlineBinding>() {

    /**
     * Stays -1 if the fragment was not created with arguments.
     */
    private var fragmentType = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_headline
    }

    override fun regEvent(): Boolean {
        return false
    }

    companion object {
        // 参数用来区分是哪个页面
        fun newInstance(newsType: Int):BookFragment {
            val fragment = BookFragment()
            val args = Bundle()
            // initView reads this key back, with -1 as the default.
            args.putInt("TYPE_KEY", newsType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        if (arguments!= null) {
            fragmentType = requireArguments().getInt("TYPE_KEY", -1)
        }
    }


    override fun lazyLoadData() {
    }




    override fun initDataObserver() {
    }

}
