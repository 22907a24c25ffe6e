/*
 * Stand-in for the OAID (MSA device id) SDK helper: answers with an id computed on the device from
 * ANDROID_ID instead of the SDK's advertising id.
 */
package com.jallenia.wallpaper.pangle

import android.content.Context
import android.provider.Settings
import java.util.UUID

class DemoHelper(private val callback: (String) -> Unit, private val libName: String) {
    fun getDeviceIds(ctx: Context, getOaid: Boolean, getVaid: Boolean, getAaid: Boolean) {
        val androidId = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID) ?: ctx.packageName
        callback(UUID.nameUUIDFromBytes(androidId.toByteArray()).toString())
    }
}
