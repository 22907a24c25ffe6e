package unnamed

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** The phone-state permission the device ids need; without an activity it can only be checked. */
object PermissionHelper {
    interface PermissionCallback {
        fun onSuccess()
        fun onError(msg: String)
    }

    fun getInstance() = this

    fun isGranted(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

    fun request(app: Application, cb: PermissionCallback) =
        if (isGranted(app)) cb.onSuccess() else cb.onError("permission denied")
}
