/*
 * Stand-in for the ad SDK's manager: with no ads there is no ad-driven background return to report.
 */
package com.jallenia.ad

object SQAdManager {
    fun isFromBack(): Boolean = false
}
