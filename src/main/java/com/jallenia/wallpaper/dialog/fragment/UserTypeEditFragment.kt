/*
 * Puts the current nickname or signature into the text box, chosen by the type argument. On save
 * it signs in again with a copy of the user that carries the trimmed text, posts LoginEvent and
 * closes the activity. newInstance is the way to supply the type.
 */
package com.jallenia.wallpaper.dialog.fragment

import android.os.Bundle
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentUserTypeEditBinding
import com.jallenia.wallpaper.event.LoginEvent
import com.szfr.zxbzdd.R
import org.greenrobot.eventbus.EventBus
import unnamed.ConsentManager
import unnamed.SignInService

/** Edits the signed-in user's nickname (type 1) or signature (type 2). */
class UserTypeEditFragment : BaseLazyFragment<BaseViewModel<*>, FragmentUserTypeEditBinding>() {

    override fun getLayoutId() = R.layout.fragment_user_type_edit

    override fun initView() {
        val type = requireArguments().getInt(TYPE_KEY)
        val user = ConsentManager.session().userBean()
        // Any type other than 1 is treated as the signature.
        binding.etContent.setText(if (type == 1) user?.nickname else user?.descr)
        binding.btnSave.setOnClickListener {
            // The user is read again at click time; with no signed-in user the click does nothing.
            val user = ConsentManager.session().userBean() ?: return@setOnClickListener
            val text = binding.etContent.text.toString().trim()
            SignInService.signIn(if (type == 1) user.copy(nickname = text) else user.copy(descr = text))
            EventBus.getDefault().post(LoginEvent())
            requireActivity().finish()
        }
    }

    companion object {
        private const val TYPE_KEY = "TYPE_KEY"

        fun newInstance(type: Int) = UserTypeEditFragment().apply { arguments = Bundle().apply { putInt(TYPE_KEY, type) } }
    }
}
