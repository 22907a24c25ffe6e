package com.jallenia.wallpaper.model

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallenia.wallpaper.bean.VideoItemBean

/** A search tab: its title and the searchType it asks for. */
data class TabItemModel(val title: String, val type: Int)

/** A group class (or group) shown in a list. */
data class GroupLiveRecord(val id: Int, val name: String)

data class CopyWritingClassListRecord(val createTime: Long, val id: Int, var name: String, val updateTime: Long)

/** A live-wallpaper (video) category. */
data class Records(val id: Int, val name: String)

/** An avatar or emoji class. */
data class MRecord(val id: Int, val name: String)

/** A cell of the wallpaper grid; english "ad" marks an ad slot, classifyImage -1 means no class art. */
data class BaseWallpaperModel(
    val id: String, val url: String, val name: String = "", val isVideo: Boolean = false, val groupId: String = "",
    var english: String = "", val isResetSize: Boolean = false, val classifyImage: Int = -1
) {
    /** The group label of a group cell, empty for others. */
    fun isGroup(): String = if (groupId.isEmpty()) "" else "组图"
}

/** itemType 1: an image, 2: a full-row slot. */
data class HeadAndEmojiMultiItem(override val itemType: Int, val baseWallpaperModel: BaseWallpaperModel) : MultiItemEntity

/** itemType 1: a video, 2: a full-row slot. */
data class LiveWallpaperMultilItem(override val itemType: Int, val videoItemBean: VideoItemBean) : MultiItemEntity

/** An image handed to the preview screen. */
data class PreviewImageModel(val id: Int, val type: Int, val transUrl: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(type)
        dest.writeString(transUrl)
    }

    companion object CREATOR : Parcelable.Creator<PreviewImageModel> {
        override fun createFromParcel(p: Parcel) = PreviewImageModel(p.readInt(), p.readInt(), p.readString().orEmpty())
        override fun newArray(size: Int) = arrayOfNulls<PreviewImageModel>(size)
    }
}

/** A newest video; id -1 marks a placeholder, collect holds the video's own id. */
data class NewestVideoModel(val id: Int, val cover: String, val url: String, val name: String, val collect: String, val collectNum: Int)

data class BannerModel(val url: String, val groupId: String, val groupName: String)

/** A tab title: the class id it shows and its name. */
data class BaseWallpaperListModel(val classId: String, val name: String)

/** A recommended wallpaper; an empty id marks a placeholder. */
data class RecommendWallpaperModel(val id: String, val coverUrl: String, val url: String, val name: String, val collectStr: String, val collectNum: Int)

/** A search result; type 1 video, 2 wallpaper, 3 group, 4 avatar, 5 emoji; picNum -1 hides the count. */
data class BaseRecords(
    val type: Int = 0, val id: Int = 0, val url: String = "", val name: String = "", val coverUrl: String = "",
    val videoUrl: String? = "", val videoClassId: Int = 0, val wallpaperClassId: Int = 0, val groupClassId: Int = 0,
    val picNum: Int = -1, val emotsClassId: Int = 0, val avatarClassId: Int = 0
)
