package com.jallenia.wallpaper.ui.activity

import android.content.Context
import android.content.Intent
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityCommonTabViewPageBinding
import com.szfr.zxbzdd.R

/** Avatars or emojis, by the [CommonTabVPEnum] extra, in a [HeadAndEmojiFragment]. */
class CommonTabViewPageActivity : BaseActivity<BaseViewModel<Any>, ActivityCommonTabViewPageBinding>() {
    companion object {
        fun startActivity(context: Context, type: CommonTabVPEnum) {
            context.startActivity(Intent(context, CommonTabViewPageActivity::class.java).putExtra("TYPE", type as android.os.Parcelable))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_common_tab_view_page

    override fun initView() {
    }

    override fun initDataObserver() {}
}
