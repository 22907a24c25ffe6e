/*
 * Hosts one fragment in fl_container: a CopyTxtListFragment when the intent carries the
 * "COPY_TXT_LIST" int, otherwise a HeadAndEmojiFragment for the CommonTabVPEnum under "TYPE". The
 * companion builds the intent, and initView picks the page and adds it only once.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Context
import android.content.Intent
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityCommonTabViewPageBinding
import com.jallenia.wallpaper.ui.fragment.CopyTxtListFragment
import com.jallenia.wallpaper.ui.fragment.HeadAndEmojiFragment
import com.szfr.zxbzdd.R

/** Avatars or emojis, by the [CommonTabVPEnum] extra, in a [HeadAndEmojiFragment]; the copy texts of the "COPY_TXT_LIST" class when given. */
class CommonTabViewPageActivity : BaseActivity<BaseViewModel<Any>, ActivityCommonTabViewPageBinding>() {
    companion object {
        fun startActivity(context: Context, type: CommonTabVPEnum) {
            // The cast selects the Parcelable overload of putExtra, which matches the
            // getParcelableExtra read in initView.
            context.startActivity(Intent(context, CommonTabViewPageActivity::class.java).putExtra("TYPE", type as android.os.Parcelable))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_common_tab_view_page

    override fun initView() {
        // A missing extra falls back to TOUXIANG.
        val type = intent.getParcelableExtra<CommonTabVPEnum>("TYPE") ?: CommonTabVPEnum.TOUXIANG
        // hasExtra decides, not the int's value, so an extra holding 0 still picks the copy-text
        // list.
        val page = if (intent.hasExtra("COPY_TXT_LIST")) CopyTxtListFragment.newInstance(intent.getIntExtra("COPY_TXT_LIST", 0)) else HeadAndEmojiFragment.newInstance(type)
        // A fragment already in the container, such as one the fragment manager restored after
        // recreation, skips the add, so pages never stack.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null)
            supportFragmentManager.beginTransaction().add(R.id.fl_container, page).commit()
    }

    override fun initDataObserver() {}
}
