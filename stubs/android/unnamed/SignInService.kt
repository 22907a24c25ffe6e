/*
 * Stand-in for the sign-in (account) service. It never signs anyone in by itself: the session is
 * 0 (none) until the user agreed, then 1 (visitor); 2 only once [SignInService.signIn] was given a user.
 */
package unnamed

data class UserBean(val nickname: String?, val descr: String, val headimgurl: String?)

object SignInService {
    private var user: UserBean? = null
    val session = Session()

    fun signIn(user: UserBean?) {
        this.user = user
    }

    class Session {
        fun userBean(): UserBean? = user

        fun loginState(): Int = when {
            user != null -> 2
            EventLogger.get(AppSettings.agreedKey, false) as Boolean -> 1
            else -> 0
        }
    }
}
