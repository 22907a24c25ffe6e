/*
 * Converts dp to whole pixels by multiplying by the display density, adding 0.5 and truncating.
 * For example, 10dp at density 2.75 gives 28. The objects below only forward to these functions,
 * using system metrics everywhere except DimenUtil's context overload.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

fun dpToPx(dp: Float, metrics: DisplayMetrics = Resources.getSystem().displayMetrics): Int =
    (dp * metrics.density + 0.5f).toInt()

fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())
val Int.dp: Int get() = dpToPx(this)

object DensityUtil {
    fun dp2px(dp: Int) = dpToPx(dp)
    fun dp(dp: Int) = dpToPx(dp)
    fun dpToPx(dp: Int) = dp.dp
}

object DensityUtils {
    fun dpToPx(dp: Int) = dp.dp
    fun dp2px(dp: Int) = dp.dp
}

object DimenUtil {
    fun dp2px(dp: Float) = dpToPx(dp)
    fun dp2px(dp: Int, context: Context) = dpToPx(dp.toFloat(), context.resources.displayMetrics)
}

object SizeUtils {
    fun dpToPx(dp: Float) = unnamed.dpToPx(dp)
}

object Dimens {
    fun dp(dp: Int) = dp.dp
}
