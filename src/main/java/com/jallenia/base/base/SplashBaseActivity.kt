package com.jallenia.base.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import unnamed.SplashAdManager

abstract class SplashBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    /** Shows the splash ad in [container]; [onTimeout] runs when it ends, fails or times out. */
    fun showSplashAd(container: ViewGroup, onTimeout: () -> Unit) {
        SplashAdManager.getInstance().show(container, this, object : SplashAdManager.SplashAdListener {
            override fun onSuccess(msg: String) = onTimeout()
            override fun onError(msg: String) = onTimeout()
        })
    }
}
