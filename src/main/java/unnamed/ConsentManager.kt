package unnamed

/** The privacy consent (status kept in [EventLogger]: 0 not yet asked, 1 given) and the session. */
object ConsentManager {
    @JvmField
    val state = State()

    fun getState(): State = state
    fun session(): SignInService.Session = SignInService.session

    class State {
        private val callbacks = mutableListOf<() -> Unit>()

        fun getStatus(): Int = EventLogger.get(KEY, 0) as Int
        fun status(): Int = getStatus()
        fun consent(): State = this

        /** The policy text the user is asked to consent to. */
        fun getPolicyText(): String? = appContext.getString(com.szfr.zxbzdd.R.string.consent_policy)

        fun addCallback(cb: () -> Unit) { callbacks += cb }

        /** Records the consent (the user accepted the agreement first), tells the callbacks, then [cb]. */
        fun requestConsent(cb: () -> Unit) {
            EventLogger.put(KEY, 1)
            callbacks.toList().forEach { it() }
            cb()
        }
    }

    private const val KEY = "consent_status"
}
