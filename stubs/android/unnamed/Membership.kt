/*
 * Stand-in for the membership / billing service: nobody is a member. Only a test's own call to
 * [Membership.grant] makes someone one.
 */
package unnamed

import androidx.annotation.VisibleForTesting

object Membership {
    private var vip = false
    private var svip = false
    private var templateMember = false

    fun isVip() = vip
    fun isSvip() = svip
    fun isTemplateMember() = templateMember

    @VisibleForTesting
    fun grant(vip: Boolean, svip: Boolean = false, templateMember: Boolean = false) {
        this.vip = vip
        this.svip = svip
        this.templateMember = templateMember
    }
}
