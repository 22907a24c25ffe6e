package unnamed

import com.szfr.zxbzdd.R

/** The splash screen's and ads' state: app identity for the API, external ip, oaid, ad switches. */
object AppSettings {
    const val agreedKey = "is_accept_agreement"
    const val ipKey = "external_ip"
    const val oaidKey = "oaid"
    const val blacklistKey = "ad_blacklist"
    var ipValue = ""
        private set
    var oaidValue = ""
        private set
    private var adStatus: Any? = null
    private var blacklistStatus: Any? = null

    val appId: String get() = appContext.packageName
    val appVersion: String
        get() = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: "1.0"
    val channel: String get() = appContext.getString(R.string.cfg_channel)

    /** Status "1" from the ad switch turns the splash ad on; "1" from the blacklist check turns it off. */
    val isSplashAdEnabled: Boolean
        get() = adStatus?.toString() == "1" && blacklistStatus?.toString() != "1"
    val isPermissionGranted: Boolean get() = PermissionHelper.isGranted(appContext)

    fun setExternalIp(ip: String) { ipValue = ip }
    fun setOaid(oaid: String) { oaidValue = oaid }
    fun setAdStatus(status: Any?) { adStatus = status }
    fun setBlacklistStatus(status: Any?) { blacklistStatus = status }
}
