/*
 * Supplies the shared activity setup. onCreate inflates the layout from getLayoutId through data
 * binding, ties the binding to this activity's lifecycle, obtains the view model through
 * createViewModel and, when regEvent says so, registers with the default EventBus. It then calls
 * initView and initDataObserver in that order, so subclasses can use both lateinit fields inside
 * those hooks. onDestroy undoes the EventBus registration and cancels the main-thread coroutine
 * scope the class delegates to. The other helpers forward to toast, ad, status-bar and membership
 * hooks, and several of them are aliases of one another.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import unnamed.AdHooks
import unnamed.AppConfig
import unnamed.AppSettings
import unnamed.EventLogger
import unnamed.StatusBarHelper
import unnamed.ToastUtils

abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity(),
    CoroutineScope by MainScope() {

    /**
     * Set in onCreate before initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: DB
    /**
     * Assigned right after the binding, so bindings cannot see it during
     * DataBindingUtil.setContentView.
     */
    lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()
    open fun regEvent(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData bound in the layout update only while this activity is at least started.
        mDataBinding.lifecycleOwner = this
        mViewModel = createViewModel(this)
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initView()
        initDataObserver()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // Cancels every coroutine launched in this activity's MainScope so that none outlives it.
        cancel()
        super.onDestroy()
    }

    fun showToast(msg: String) = ToastUtils.showToast(msg)

    /** The popup a page gets when it is first shown after the user agreed. */
    fun showInterstitialAd() = AdHooks.showInterstitial(this) {}

    fun startFirstResumeFlow() {
        if (EventLogger.get(AppSettings.agreedKey, false) as Boolean) showInterstitialAd()
    }

    /** Gives [view] the height of the status bar. */
    fun setStatusBarView(view: View, tag: String) {
        view.layoutParams = view.layoutParams.apply { height = StatusBarHelper.getStatusBarHeight() }
    }

    fun initStatusBar(view: View, tag: String) = setStatusBarView(view, tag)
    fun adaptStatusBar(view: View, tag: String) = setStatusBarView(view, tag)

    fun showAd(container: ViewGroup, tag: String) = AdHooks.showBanner(container, tag)
    fun loadAd(container: ViewGroup, tag: String) = showAd(container, tag)

    fun performAction(block: () -> Unit) = AdHooks.showInterstitial(this, block)
    fun runAction(block: () -> Unit) = performAction(block)
    fun runWithCheck(block: () -> Unit) = performAction(block)

    /** Members get [onVip]; everyone else [onLogin], which tells them membership is needed. */
    fun checkAndRun(onLogin: () -> Unit, onVip: () -> Unit) = if (AppConfig.isVip()) onVip() else onLogin()
    fun doWithCheck(onIntercept: () -> Unit, onPass: () -> Unit) = checkAndRun(onIntercept, onPass)
}
