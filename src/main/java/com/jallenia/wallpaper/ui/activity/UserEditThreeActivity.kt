/*
 * Hosts one edit screen whose content depends on an integer type passed through the launching
 * intent. start() puts the type into an intent extra, and initView reads it once, sizes the top
 * bar, sets the title and swaps in a fragment. Types 1 and 2 get UserTypeEditFragment with that
 * type and a matching title. Any other value gets BookFragment(0) and an empty title. A missing
 * extra shows a toast and leaves the screen with no title or fragment.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Intent
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updateLayoutParams
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityUserEditTypeBinding
import com.jallenia.wallpaper.dialog.fragment.BookFragment
import com.jallenia.wallpaper.dialog.fragment.UserTypeEditFragment
import com.gyf.immersionbar.ImmersionBar
import com.szfr.zxbzdd.R
import unnamed.AppConfig
import unnamed.StatusBarHelper

class UserEditThreeActivity :
    BaseActivity<BaseViewModel<*>, ActivityUserEditTypeBinding>() {

    /**
     * -1 means the type has not been read yet, so initView reads the intent only while the field
     * still holds -1.
     */
    private var editType = -1

    override fun getLayoutId() = R.layout.activity_user_edit_type

    override fun initView() {
        if (AppConfig.settings.immersiveEnabled()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true, 1.0f)
                .init()
        }

        // 顶栏高度 = 状态栏高度 + ?attr/actionBarSize
        // 注：主题未定义 actionBarSize 时，回退为仅 statusBar 高度
        val actionBarSize = TypedValue().run {
            if (theme.resolveAttribute(android.R.attr.actionBarSize, this, true))
                // Converts the resolved dimension into pixels for the current density; for
                // example, 56dp at density 3.0 gives 168px.
                TypedValue.complexToDimensionPixelSize(data, resources.displayMetrics)
            else 0
        }
        val topBarHeight = StatusBarHelper.getStatusBarHeight() + actionBarSize
        // This replaces the layout's declared height with the status bar height plus the action
        // bar height.
        mDataBinding.topBar.updateLayoutParams<ViewGroup.LayoutParams> {
            height = topBarHeight
        }

        mDataBinding.backButton.setOnClickListener { onBackPressed() }

        if (editType == -1) {
            editType = intent.getIntExtra(GOTO_USER_EDIT_TYPE_KEY, -1)
            if (editType == -1) {
                showToast("传递数据异常")
                // Returning here skips both the title and the fragment, so only the top bar and
                // back button stay usable.
                return
            }
        }
        updateTitleText()
        showTypeFragment()
    }

    override fun initDataObserver() {

    }

    private fun showTypeFragment() {
        // Types 1 and 2 share one branch, and every other value, including 0, falls through to
        // BookFragment(0).
        val fragment: BaseLazyFragment<*, *> = when (editType) {
            2,
            1 -> UserTypeEditFragment.newInstance(editType)
            else -> BookFragment.newInstance(0)
        }

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_type_content, fragment, "myType")
            // This commits even after the state has been saved, so the replacement can be lost on
            // restore instead of throwing.
            commitAllowingStateLoss()
        }
    }

    private fun updateTitleText() {
        val title = when (editType) {
            1 -> "昵称"
            2 -> "个性签名"
            else -> ""
        }
        mDataBinding.titleText.text = title
    }

    companion object {
        /**
         * The key is private, so callers outside this class set the type through start().
         */
        private const val GOTO_USER_EDIT_TYPE_KEY = "GOTO_USER_EDIT_TYPE_KEY"

        fun start(activity: AppCompatActivity, type: Int) {
            val intent = Intent(activity, UserEditThreeActivity::class.java).apply {
                putExtra(GOTO_USER_EDIT_TYPE_KEY, type)
            }
            activity.startActivity(intent)
        }
    }
}
