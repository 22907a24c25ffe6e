/*
 * Takes the app from launch to MainActivity. It starts a looping progress bar, fetches the
 * external IP, then waits for a network connection before asking the server for the ad switch.
 * With the switch on, it gets permissions and the OAID, checks the blacklist with that OAID and
 * may show a splash ad. With it off, it shows an agreement dialog until the user accepts. Network
 * calls run on Dispatchers.IO and switch to Main before touching views or settings, and the paths
 * that finish meet in checkConsent.
 */
package com.jallenia.wallpaper.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.widget.FrameLayout
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.SplashBaseActivity
import com.jallenia.tools.util.LoadingUtils
import com.jallenia.wallpaper.databinding.ActivityPowerSplashBinding
import com.jallenia.wallpaper.dialog.AgreementDialog
import com.jallenia.wallpaper.pangle.DemoHelper
import com.jallenia.wallpaper.ui.main.MainActivity
import com.jallenia.wallpaper.util.AriaDownloadManagement
import com.szfr.zxbzdd.R
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiProvider
import unnamed.AppSettings
import unnamed.ConsentManager
import unnamed.EventLogger
import unnamed.NetworkUtil
import unnamed.PermissionHelper
import unnamed.SplashAdManager

class WallpaperSplashActivity : SplashBaseActivity<BaseViewModel<*>, ActivityPowerSplashBinding>() {
    /**
     * Created only when no network is found at first. It polls every 200 ms and is cancelled on
     * connect or in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Kept after the first creation, so a later pass through next() shows the same dialog again
     * instead of building a second one.
     */
    private var agreementDialog: AgreementDialog? = null
    private var adContainer: FrameLayout? = null
    private var progressAnimator: ObjectAnimator? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_power_splash
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        // 避免从桌面启动程序后，会重新实例化入口类的activity
        if (!this.isTaskRoot) {
            val action = intent.action
            // Finishes only when both the launcher category and the MAIN action are present; a
            // launch with any other intent goes on with the splash flow.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
        AriaDownloadManagement.getInstance().initDownload(this)
        // 初始化进度条动画
        startProgressAnimation()

        // Must be assigned before getExternalIpData, because the network-polling task later
        // dereferences adContainer with !!.
        adContainer = findViewById<FrameLayout>(R.id.splash_ad_container)
        getExternalIpData()
    }

    fun getExternalIpData() {
        // The IP lookup never blocks the flow: success and failure both continue to checkNetwork.
        launch(Dispatchers.IO) {
            runCatching {
                ApiProvider.ipApi.getExternalIp()
            }.onSuccess { response ->
                withContext(Dispatchers.Main) {
                    // A null or empty origin leaves the stored IP and the logged value unchanged.
                    response?.origin?.let {
                        if (it.isNotEmpty()) {
                            AppSettings.setExternalIp(it)
                            EventLogger.instance.put(AppSettings.ipKey, AppSettings.ipValue)
                        }
                    }

                    checkNetwork()
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    checkNetwork()
                }
            }
        }
    }

    //检查网络是否连接
    private fun checkNetwork() {
        // A var because the TimerTask below reassigns it on every tick.
        var hasNetWork = NetworkUtil.isConnected(this)
        if (!hasNetWork) {
            mDataBinding.statusText.text = "请检查网络连接！！"
            LoadingUtils.showLoadingDialog(this, "网络请求中")
            timer = Timer()
            // The task runs on the Timer's own thread with no initial delay and repeats every 200
            // ms until a connection appears.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    //每隔200毫秒检查一次网络
                    hasNetWork = NetworkUtil.isConnected(this@WallpaperSplashActivity)
                    if (hasNetWork) {
                        //关闭提示网络请求
                        LoadingUtils.closeDialog()
                        //任务停止
                        this.cancel()
                        //定时器停止
                        timer?.cancel()
                        // Posting through the view moves next() onto the main thread, 2000 ms
                        // after the connection returns.
                        adContainer!!.postDelayed({ next() }, 2000)
                    }
                }
            }, 0, 200)
        } else {
            mDataBinding.statusText.text = "正在加载中..."
            next()
        }

    }

    private fun next() {
        launch(Dispatchers.IO) {
            runCatching {
                ApiProvider.api.checkAdSwitch(
                    AppSettings.appId,
                    AppSettings.appVersion,
                    AppSettings.channel
                )
            }.onSuccess { response ->
                withContext(Dispatchers.Main) {
                    // Only a 200 answer sets the switch; any other code goes on with the switch as
                    // it was (off unless an earlier answer turned it on).
                    run {
                        //开屏广告开关
                        if (response.code == 200) AppSettings.setAdStatus(response.data.stauts)
                        // Read after the setAdStatus call above, so a 200 answer in this response
                        // already counts.
                        if (AppSettings.isSplashAdEnabled) {
                            // 添加隐私保护弹窗
                            if (!AppSettings.isPermissionGranted) {
                                // Asked only while permission is not yet recorded. On error the
                                // OAID, blacklist and ad steps are skipped and the flow goes
                                // straight to consent.
                                PermissionHelper.getInstance()
                                    .request(application, object : PermissionHelper.PermissionCallback {
                                        override fun onSuccess() {
                                            requestOaid()
                                        }

                                        override fun onError(msg: String) {
                                            checkConsent()
                                        }
                                    })
                            } else
                                requestOaid()
                        } else {
                            //用户只要点击了同意就不再弹
                            val isAgreed = EventLogger.instance.get(AppSettings.agreedKey, false) as Boolean
                            if (!isAgreed) {
                                if (agreementDialog != null) {
                                    // The isShown check keeps a repeated call from showing a
                                    // dialog that is already on screen.
                                    if (agreementDialog?.isShown != true) {
                                        agreementDialog?.show(supportFragmentManager, "agreement")
                                    }
                                } else {
                                    // On accept, the agreement flag and the current time are
                                    // stored, so a later launch skips the dialog. The flow then
                                    // goes on to consent.
                                    agreementDialog = AgreementDialog(this@WallpaperSplashActivity)
                                    agreementDialog?.setAcceptAction {
                                        EventLogger.instance.put(AppSettings.agreedKey, true)
                                        EventLogger.instance.put(
                                            "USER_DATE_KEY",
                                            System.currentTimeMillis()
                                        )
                                        agreementDialog?.dismiss()
                                        checkConsent()
                                    }
                                    agreementDialog?.show(supportFragmentManager, "agreement")
                                }
                            } else {
                                checkConsent()
                            }
                        }
                    }

                }

            }.onFailure {
                // A failed request calls next() again at once, so this step repeats until a
                // request succeeds.
                withContext(Dispatchers.Main) {
                    // 请求失败时重试
                    next()
                }
            }

        }
    }

    /**
     * 启动进度条动画
     */
    private fun startProgressAnimation() {
        // Cancels any earlier animator so two animations never drive the same bar.
        progressAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        // ofInt drives the bar's progress property from 0 to 100 over 5000 ms and restarts without
        // end. It loops every 5 s whatever the real loading state.
        progressAnimator = ObjectAnimator.ofInt(mDataBinding.progressBar, "progress", 0, 100).apply {
            duration = 5000 // 5秒从0%到100%
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    fun requestOaid() {
        // The callback gets the OAID string, stores and logs it, then starts the blacklist check.
        // That check starts only from this callback.
        val demoHelper = DemoHelper({
            AppSettings.setOaid(it)
            EventLogger.instance.put(AppSettings.oaidKey, AppSettings.oaidValue)

            getBlacklistCheck(it)
        }, "msaoaidsec")
        demoHelper.getDeviceIds(this, true, false, false)


    }

    fun getBlacklistCheck(oaid: String) {
        launch(Dispatchers.IO) {
            runCatching {
                // Sends the OAID with the app version, app id and the IP stored by the earlier
                // lookup, which may be unset if that lookup failed.
                ApiProvider.api.checkAdBlacklist(
                    oaid,
                    AppSettings.appVersion,
                    AppSettings.appId,
                    AppSettings.ipValue
                )
            }.onSuccess { response ->
                withContext(Dispatchers.Main) {
                    // Only a 200 answer stores the blacklist status and tries the ad; any other
                    // code or a failure goes straight to consent.
                    if (response.code == 200) {
                        AppSettings.setBlacklistStatus(response.data.stauts)
                        EventLogger.instance.put(AppSettings.blacklistKey, response.data.stauts)

                        showSplashAd()
                    } else {
                        checkConsent()
                    }
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    checkConsent()
                }
            }
        }
    }

    fun showSplashAd() {
        // isSplashAdEnabled is read again here, after the blacklist status has been stored.
        if (AppSettings.isSplashAdEnabled)
            SplashAdManager.getInstance()
                .show(mDataBinding.splashAdContainer, this, object : SplashAdManager.SplashAdListener {
                    // Success and error of the ad both continue to consent, so the ad outcome
                    // never stops the launch.
                    override fun onSuccess(msg: String) {
                        checkConsent()
                    }

                    override fun onError(msg: String) {
                        checkConsent()
                    }
                })
        else
            checkConsent()
    }

    private fun checkConsent() {

        // 检查授权状态
        if (ConsentManager.getState().getStatus() == 0) {
            // 先请求授权
            ConsentManager.getState().requestConsent {
                // 授权请求完成后，继续正常流程
                goToMain()
            }
        } else {
            goToMain()
        }
    }


    private fun goToMain() {
        startActivity(Intent(this@WallpaperSplashActivity, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    /**
     * Releases what this activity started: the animator, the dialog and the polling timer.
     * super.onDestroy runs last.
     */
    override fun onDestroy() {
        // 停止动画
        progressAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        // 关闭协议弹窗
        agreementDialog?.dismiss()
        // 停止网络轮询
        timer?.cancel()
        super.onDestroy()
    }

}
