package unnamed

import android.content.Context

/** The running application, for the app-wide helpers that are called without a context. */
internal val appContext: Context
    get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
