/*
 * Runs a splash screen that loops a progress bar, shows a splash ad and an agreement dialog, then
 * opens MainActivity. initView leaves at once on a relaunch into an existing task. Otherwise it
 * hands this activity, as SplashCallbacks, to AppInitializer and starts the animation. Agreeing in
 * the dialog initializes the SDK and the download manager. When the ad times out, a one-time
 * consent check runs before navigation. onDestroy cancels the animation, dismisses the dialog and
 * releases AppInitializer.
 */
package com.jallenia.wallpaper.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.SplashBaseActivity
import com.jallenia.wallpaper.databinding.ActivityPowerSplashBinding
import com.jallenia.wallpaper.dialog.AgreementDialog
import com.jallenia.wallpaper.ui.main.MainActivity
import com.jallenia.wallpaper.util.AriaDownloadManagement
import com.szfr.zxbzdd.R
import unnamed.AppInitializer
import unnamed.Analytics
import unnamed.ConsentManager
import unnamed.EventLogger
import unnamed.NetworkUtil
import unnamed.SplashCallbacks

class WallpaperSplashActivity1 : SplashBaseActivity<BaseViewModel<*>, ActivityPowerSplashBinding>(), SplashCallbacks {

    private var agreementDialog: AgreementDialog? = null
    /**
     * Despite its name, this is set only in the ad timeout callback, and it makes
     * checkAgreementAndProceed run at most once per instance.
     */
    private var isAgreed = false
    private var progressAnimator: ObjectAnimator? = null
    override fun getLayoutId() = R.layout.activity_power_splash

    override fun initView() {
        // 如果是热启动或二次启动 直接finish
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN) {
            // When isTaskRoot is false, activities already sit below this one, so a launcher MAIN
            // intent just closes this copy.
            finish()
            return
        }
        // Passes this activity, which implements SplashCallbacks, so the hook methods below can be
        // called back.
        AppInitializer.init(application, this)
        // 开始进度动画
        startProgressAnimation()
    }

    override fun initDataObserver() {
    }

    override fun onDestroy() {
        // Cancels only a running animator; a null or already stopped one is skipped.
        progressAnimator?.takeIf { it.isRunning }?.cancel()
        agreementDialog?.dismiss()
        AppInitializer.release()
        super.onDestroy()
    }

    /**
     * 开始进度动画
     */
    private fun startProgressAnimation() {
        // 根据网络状态更新加载文字
        updateLoadingText()
        
        // 取消之前的动画
        progressAnimator?.takeIf { it.isRunning }?.cancel()
        
        // 进度条循环动画：从 0 到 100，重复播放直到页面销毁
        progressAnimator = ObjectAnimator.ofInt(mDataBinding.progressBar, "progress", 0, 100).apply {
            // With the range 0 to 100, progress rises about 20 per second and then restarts, so
            // the bar never signals completion; navigation comes from the ad timeout instead.
            duration = 5000 // 每次动画 5 秒
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            start()
        }
    }

    // ========== 业务钩子 ==========

    /** 开始加载开屏广告 */
    override fun onSplashStart() {
        loadSplashAd()
    }

    /** 用户点击"同意"按钮 */
    override fun onAgreeClicked() {
        EventLogger.record(
            "xxx:agree",
            AppInitializer.getUserId()
        )
    }

    /** 记录开屏启动事件 */
    override fun onSplashLaunched() {
        Analytics.logEvent("launch_splash")
    }

    /**
     * 显示协议政策弹窗
     */
    override fun showAgreementDialog() {
        val dialog = AgreementDialog(this, isFirstInit = true)
        agreementDialog = dialog
        // Inside the listener, the SDK is initialized before the consent time is recorded and the
        // download manager is set up.
        dialog.setOnAgreeListener {
            AppInitializer.initSdk(application, this)
            // 记录用户同意政策时间
            EventLogger.record(
                "USER_DATE_KEY",
                System.currentTimeMillis()
            )
            // 初始化下载管理器
            AriaDownloadManagement.getInstance().initDownload(this)
            // 关闭弹窗
            agreementDialog?.dismiss()
        }
        dialog.show(supportFragmentManager, "agreement")
    }

    // ========== 辅助方法 ==========

    private fun updateLoadingText() {
        // The text is chosen once, when the animation starts, and is not refreshed if connectivity
        // changes later.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            mDataBinding.loadingText.text = "请检查网络连接！！"
        } else {
            mDataBinding.loadingText.text = "正在加载中..."
        }
    }

    private fun loadSplashAd() {
        showSplashAd(mDataBinding.splashAdContainer, onTimeout = {
            if (!isAgreed) {
                isAgreed = true
                checkAgreementAndProceed()
            }
        })
    }

    private fun checkAgreementAndProceed() {
        val consentManager = ConsentManager.state
        // Status 0 asks for consent and navigates in that callback; any other status navigates at
        // once.
        if (consentManager.consent().status() == 0) {
            consentManager.consent().requestConsent { goToMainActivity() }
        } else {
            goToMainActivity()
        }
    }

    private fun goToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash screen, so pressing back in MainActivity does not return
        // here.
        finish()
    }
}
