package unnamed

import android.app.Application
import android.util.Log

interface SplashCallbacks {
    fun onSplashStart()
    fun onAgreeClicked()
    fun onSplashLaunched()
    fun showAgreementDialog()
}

/** The second splash's flow: the agreement on first run, then the SDK set-up, then the splash. */
object AppInitializer {
    private var callbacks: SplashCallbacks? = null

    fun init(app: Application, cb: SplashCallbacks) {
        callbacks = cb
        cb.onSplashLaunched()
        if (EventLogger.get(AppSettings.agreedKey, false) as Boolean) initSdk(app, cb) else cb.showAgreementDialog()
    }

    /** Called once the user agreed: records it, sets up the SDKs and starts the splash unless released. */
    fun initSdk(app: Application, cb: SplashCallbacks) {
        if (!(EventLogger.get(AppSettings.agreedKey, false) as Boolean)) {
            EventLogger.put(AppSettings.agreedKey, true)
            cb.onAgreeClicked()
        }
        com.didichuxing.doraemonkit.util.Utils.init(app)
        callbacks?.onSplashStart()
    }

    fun release() { callbacks = null }

    fun getUserId(): String? = (EventLogger.get(AppSettings.oaidKey, "") as String).ifEmpty { null }
}

object Analytics {
    fun logEvent(name: String) {
        Log.i("Analytics", name)
    }
}
