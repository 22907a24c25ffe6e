/*
 * Reuses the settings layout to show only a notification switch and a sign-out row, hiding
 * llSetting1, llSetting2 and rlUserLoginCancel. The switch reads and writes EventLogger under
 * NOTIFICATION_KEY and defaults to on. Sign-out appears only when the session's loginState is 2.
 * Tapping it calls SignInService.signIn(null), posts a LoginEvent on the default EventBus, and
 * closes the screen.
 */
package com.jallenia.wallpaper.ui.activity

import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentSettingsUserBinding
import com.jallenia.wallpaper.event.LoginEvent
import com.szfr.zxbzdd.R
import org.greenrobot.eventbus.EventBus
import unnamed.ConsentManager
import unnamed.EventLogger
import unnamed.SignInService

/** Settings: the notification switch and, when signed in, signing out. */
class SettingsActivity : BaseActivity<BaseViewModel<*>, FragmentSettingsUserBinding>() {

    override fun getLayoutId() = R.layout.fragment_settings_user

    override fun initView() {
        mDataBinding.tvTitleBody.text = "设置"
        mDataBinding.butTitleBack.setOnClickListener { finish() }
        mDataBinding.llSetting1.visibility = View.GONE
        mDataBinding.llSetting2.visibility = View.GONE
        mDataBinding.rlUserLoginCancel.visibility = View.GONE
        mDataBinding.notificationSwitch.text = "消息通知"
        // The cast expects a Boolean to be stored under the key. The default true means the switch
        // starts on.
        mDataBinding.notificationSwitch.isChecked = EventLogger.get(NOTIFICATION_KEY, true) as Boolean
        mDataBinding.notificationSwitch.setOnCheckedChangeListener { _, checked -> EventLogger.put(NOTIFICATION_KEY, checked) }
        mDataBinding.rlUserOutLogin.text = "退出登录"
        mDataBinding.rlUserOutLogin.visibility = if (ConsentManager.session().loginState() == 2) View.VISIBLE else View.GONE
        mDataBinding.rlUserOutLogin.setOnClickListener {
            // The LoginEvent is posted after this call returns, so subscribers run after
            // signIn(null).
            SignInService.signIn(null)
            EventBus.getDefault().post(LoginEvent())
            finish()
        }
    }

    override fun initDataObserver() {}

    companion object {
        const val NOTIFICATION_KEY = "notification_enabled"
    }
}
