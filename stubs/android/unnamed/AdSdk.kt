/*
 * Stand-in for the ad SDK: there are no ads. The splash ad reports an error at once so the flow
 * goes on, the interstitial runs its continuation, the banner shows nothing, the delegate answers
 * "no ad slots".
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import java.util.Date

class SplashAdManager private constructor() {
    interface SplashAdListener {
        fun onSuccess(msg: String)
        fun onError(msg: String)
    }

    fun show(container: ViewGroup, activity: Activity, listener: SplashAdListener) = listener.onError("no ad")

    companion object {
        private val instance = SplashAdManager()
        fun getInstance() = instance
    }
}

object AdHooks {
    fun showInterstitial(activity: Activity, then: () -> Unit) = then()
    fun showBanner(container: ViewGroup, tag: String) {}
}

interface AdController {
    fun getAdCount(): Int?
    fun getTabCount(): Int?
    fun bindAdView(itemView: View, position: Int, visible: Boolean, animate: Boolean)
    fun getAdType(): Int?
    fun getAdWidth(): Int?
    fun getAdHeight(): Int?
    fun getAdSpace(): Int?
    fun isAdEnabled(): Boolean?
    fun getAdId(): Int?
    fun onAdReward(itemView: View, rewardDate: Date, amount: Double)
    fun getAdPosition(): Int?
    fun getAdCode(): Int
    fun getAdLimit(): Int
    fun getAppName(): String
}

class AdDelegate : AdController {
    override fun getAdCount(): Int? = 0
    override fun getTabCount(): Int? = 0
    override fun bindAdView(itemView: View, position: Int, visible: Boolean, animate: Boolean) {
        itemView.visibility = View.GONE
    }
    override fun getAdType(): Int? = null
    override fun getAdWidth(): Int? = null
    override fun getAdHeight(): Int? = null
    override fun getAdSpace(): Int? = null
    override fun isAdEnabled(): Boolean? = false
    override fun getAdId(): Int? = null
    override fun onAdReward(itemView: View, rewardDate: Date, amount: Double) {}
    override fun getAdPosition(): Int? = null
    override fun getAdCode(): Int = 0
    override fun getAdLimit(): Int = 0
    override fun getAppName(): String = appContext.applicationInfo.loadLabel(appContext.packageManager).toString()
}
