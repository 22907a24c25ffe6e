package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import java.util.concurrent.TimeUnit
import kotlin.math.abs

fun String.toColor(): Int = Color.parseColor(this)
fun parseColor(s: String): Int = s.toColor()

object ColorUtil {
    fun parseColor(s: String) = s.toColor()
}

object ScreenUtil {
    fun getScreenWidth() = appContext.resources.displayMetrics.widthPixels
    fun getScreenHeight() = appContext.resources.displayMetrics.heightPixels
    fun screenWidth() = getScreenWidth()
    fun screenHeight() = getScreenHeight()
}

object StatusBarHelper {
    fun getStatusBarHeight(): Int {
        val res = appContext.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    fun statusBarHeightPx() = getStatusBarHeight()
}

object KeyboardUtils {
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((activity.currentFocus ?: activity.window.decorView).windowToken, 0)
    }
}

object NetworkUtil {
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }

    fun isNetworkAvailable(context: Context) = isConnected(context)
    fun isNetworkConnected(context: Context) = isConnected(context)
}

object ToastUtils {
    fun showToast(msg: String) = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
}

object LogUtil {
    fun i(msg: String) {
        Log.i("LogUtil", msg)
    }

    fun log(msg: String) = i(msg)
}

object DateUtil {
    /** Whole days between two epoch-millisecond times, in either order. */
    fun daysBetween(a: Long, b: Long): Int = TimeUnit.MILLISECONDS.toDays(abs(a - b)).toInt()
}

object ClickUtils {
    /** Runs [block] on a tap unless the previous accepted tap was less than [intervalMs] ago. */
    fun clickDebounced(view: View, intervalMs: Long, block: () -> Unit) {
        var last: Long? = null
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == null || now - last!! >= intervalMs) {
                last = now
                block()
            }
        }
    }
}

private const val CLICK_INTERVAL = 500L

fun View.clickWithDebounce(block: () -> Unit) = ClickUtils.clickDebounced(this, CLICK_INTERVAL, block)
fun View.clickDebounce(block: () -> Unit) = clickWithDebounce(block)
fun View.clickNoMultiple(block: () -> Unit) = clickWithDebounce(block)
fun View.setDebouncedClickListener(block: () -> Unit) = clickWithDebounce(block)

/** A debounced click that first shrinks the view briefly. */
fun View.clickWithAnim(intervalMs: Long, block: () -> Unit) = ClickUtils.clickDebounced(this, intervalMs) {
    animate().scaleX(0.9f).scaleY(0.9f).setDuration(100)
        .withEndAction { animate().scaleX(1f).scaleY(1f).setDuration(100) }
    block()
}

/** Clears the divider that [showDivider] put under the label; the label stays shown. */
fun TextView.hideDivider() = setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

/** Shows [res] under the text, marking the selected tab. */
fun TextView.showDivider(@DrawableRes res: Int) = setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, res)

/** The action for users who are not members: tells them membership is needed. */
object ActivityActions {
    fun requireActivityAction(activity: Activity) =
        Toast.makeText(activity, com.szfr.zxbzdd.R.string.membership_required, Toast.LENGTH_SHORT).show()
}

object ActionHolder {
    fun activityAction(): (Activity) -> Unit = ActivityActions::requireActivityAction
}

object RedDotHelper {
    fun update(view: ImageView, flag: Boolean, activity: Activity) {
        view.visibility = if (flag) View.VISIBLE else View.GONE
    }
}

/** Records the first-use date when the app starts on a device for the first time. */
object StartupHelper {
    fun init(activity: Activity) {
        if (EventLogger.get("USER_DATE_KEY", -1L) == -1L) EventLogger.put("USER_DATE_KEY", System.currentTimeMillis())
    }
}
