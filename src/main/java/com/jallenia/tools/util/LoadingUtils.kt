package com.jallenia.tools.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Handler
import android.os.Looper

/** One loading dialog at a time; [closeDialog] may be called from any thread. */
object LoadingUtils {
    private val main = Handler(Looper.getMainLooper())
    @Volatile
    private var dialog: Dialog? = null

    fun showLoadingDialog(ctx: Activity, msg: String) {
        closeDialog()
        dialog = AlertDialog.Builder(ctx).setMessage(msg).setCancelable(false).show()
    }

    fun closeDialog() {
        val d = dialog ?: return
        dialog = null
        main.post { if (d.isShowing) d.dismiss() }
    }
}
