/*
 * Builds the agreement prompt in code as a vertical stack: the policy text from ConsentManager,
 * then agree and decline buttons. The accept action sits in a field set by setAcceptAction or its
 * alias setOnAgreeListener. Agree only runs that action, if one is set.
 */
package com.jallenia.wallpaper.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import unnamed.ConsentManager

/** The privacy agreement: the policy text, an agree button that runs the accept action and a decline button that closes the app. */
class AgreementDialog(ctx: Context? = null, isFirstInit: Boolean = false) : DialogFragment() {
    private var acceptAction: (() -> Unit)? = null

    /**
     * True only while the dialog exists and is on screen; it is false before creation and after
     * the dialog is gone.
     */
    val isShown: Boolean get() = dialog?.isShowing == true

    fun setAcceptAction(action: () -> Unit) {
        acceptAction = action
    }

    fun setOnAgreeListener(action: () -> Unit) = setAcceptAction(action)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = inflater.context
        // Not cancelable, so back or an outside tap can't close it; only the buttons answer it.
        isCancelable = false
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(ctx).apply { text = ConsentManager.state.getPolicyText() })
            addView(Button(ctx).apply {
                text = "同意"
                setOnClickListener { acceptAction?.invoke() }
            })
            addView(Button(ctx).apply {
                text = "不同意"
                // Decline finishes the host activity when one is attached.
                setOnClickListener { activity?.finish() }
            })
        }
    }
}
