package com.jallenia.wallpaper.ui.activity

import androidx.databinding.ViewDataBinding
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel

abstract class BaseAdActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    /** Called after the page's history changed; the ad base has nothing of its own to redraw. */
    open fun refreshHistory() {}
}
