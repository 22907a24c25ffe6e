package unnamed

import android.database.DatabaseUtils
import com.jallenia.base.data.bean.CollectBean
import com.jallenia.wallpaper.db.DownloadLogBean
import com.jallenia.wallpaper.db.HistoryBean
import com.jallenia.wallpaper.db.WallpaperDb

/** Items the user viewed. Callbacks run on the main thread. */
object HistoryRepository {
    fun add(bean: HistoryBean, done: () -> Unit = {}) = WallpaperDb.run({ WallpaperDb.insert(it, WallpaperDb.HISTORY, bean) }) { done() }
    fun getCount(cb: (Long) -> Unit) = WallpaperDb.run({ WallpaperDb.count(it, WallpaperDb.HISTORY) }, cb)
    fun fetchHistory(type: Int, cb: (List<HistoryBean>) -> Unit) = WallpaperDb.run({ WallpaperDb.rows(it, WallpaperDb.HISTORY, type, null, ::HistoryBean) }, cb)
}

/** Items the user downloaded. Callbacks run on the main thread. */
object DownloadLogRepository {
    fun add(bean: DownloadLogBean, done: () -> Unit = {}) = WallpaperDb.run({ WallpaperDb.insert(it, WallpaperDb.DOWNLOAD_LOG, bean) }) { done() }
    fun getCount(cb: (Long) -> Unit) = WallpaperDb.run({ WallpaperDb.count(it, WallpaperDb.DOWNLOAD_LOG) }, cb)
    fun fetchList(type: Int, cb: (List<DownloadLogBean>) -> Unit) = WallpaperDb.run({ WallpaperDb.rows(it, WallpaperDb.DOWNLOAD_LOG, type, null, ::DownloadLogBean) }, cb)
}

/** Items the user collected, read a page at a time. Callbacks run on the main thread. */
object CollectRepository {
    const val PAGE_SIZE = 12

    class Size(val collectNum: Int)

    fun add(bean: CollectBean, done: () -> Unit = {}) = WallpaperDb.run({ WallpaperDb.insert(it, WallpaperDb.COLLECT, bean) }) { done() }
    fun remove(type: Int, id: String, done: () -> Unit = {}) =
        WallpaperDb.run({ it.delete(WallpaperDb.COLLECT, "type = ? AND item_id = ?", arrayOf(type.toString(), id)) }) { done() }
    fun isCollected(type: Int, id: String, cb: (Boolean) -> Unit) =
        WallpaperDb.run({ DatabaseUtils.queryNumEntries(it, WallpaperDb.COLLECT, "type = ? AND item_id = ?", arrayOf(type.toString(), id)) > 0 }, cb)
    fun getCollectSize(cb: (Size?) -> Unit) = WallpaperDb.run({ Size(WallpaperDb.count(it, WallpaperDb.COLLECT).toInt()) }, cb)
    /** Page (from "1") of the collects of type, newest first; past the end it is empty. */
    fun fetchCollects(type: Int, page: String, cb: (List<CollectBean>) -> Unit) {
        val offset = ((page.toIntOrNull() ?: 1).coerceAtLeast(1) - 1) * PAGE_SIZE
        WallpaperDb.run({ WallpaperDb.rows(it, WallpaperDb.COLLECT, type, "$offset,$PAGE_SIZE", ::CollectBean) }, cb)
    }
}
