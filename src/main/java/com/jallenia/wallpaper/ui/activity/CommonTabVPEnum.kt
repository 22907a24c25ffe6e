/*
 * Defines two tab types, each with an integer code, and parcels each one by its constant name.
 */
package com.jallenia.wallpaper.ui.activity

import android.os.Parcel
import android.os.Parcelable

/**
 * 标签页类型枚举
 */
enum class CommonTabVPEnum(val type : Int) : Parcelable {
    //表情包
    BIAOQINGBAO(5),
    //头像
    TOUXIANG(4);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }


    companion object CREATOR : Parcelable.Creator<CommonTabVPEnum> {
        override fun createFromParcel(parcel: Parcel): CommonTabVPEnum {
            // Reads back the name written by writeToParcel. A null throws at !!, and an unknown
            // name makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CommonTabVPEnum?> {
            return arrayOfNulls(size)
        }
    }

}
