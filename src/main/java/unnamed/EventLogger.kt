package unnamed

import android.content.Context

/** The app's key-value store on the device (agreement flag, search history, first-use date, ids). */
class EventLogger(context: Context) {
    private val prefs = context.getSharedPreferences("event_logger", Context.MODE_PRIVATE)

    /** The stored value, of the type it was put with, or [default] when absent. */
    fun get(key: String, default: Any): Any = prefs.all[key] ?: default

    fun put(key: String, value: Any?) {
        val e = prefs.edit()
        when (value) {
            null -> e.remove(key)
            is Boolean -> e.putBoolean(key, value)
            is Int -> e.putInt(key, value)
            is Long -> e.putLong(key, value)
            is Float -> e.putFloat(key, value)
            else -> e.putString(key, value.toString())
        }
        e.apply()
    }

    companion object {
        val instance: EventLogger get() = EventLogger(appContext)
        fun get(key: String, default: Any): Any = instance.get(key, default)
        fun put(key: String, value: Any?) = instance.put(key, value)
        fun record(key: String, value: Any?) = put(key, value)
    }
}
