/*
 * Holds three tables of identical shape in one SQLite file and routes access through one
 * background coroutine scope. A caller gives run a work lambda, which receives the writable
 * database, and a done callback, which gets that lambda's result on the main thread. Inside work,
 * insert, count and rows read and write the tables. open creates the helper when there is none, or
 * when the app context no longer matches the one the helper was built with.
 */
package com.jallenia.wallpaper.db

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.appContext

/** The device's tables of viewed (history), downloaded (download_log) and collected (collect) items. */
class WallpaperDb private constructor(val context: Context) : SQLiteOpenHelper(context, "wallpaper.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        for (table in arrayOf(HISTORY, DOWNLOAD_LOG, COLLECT)) {
            // Each table has its own autoincrement _id, which rows sorts on for newest-first
            // order; item_id has no unique constraint, so the same item can be stored more than
            // once.
            db.execSQL("CREATE TABLE $table (_id INTEGER PRIMARY KEY AUTOINCREMENT, item_id TEXT NOT NULL, type INTEGER NOT NULL, url TEXT NOT NULL, cover_url TEXT NOT NULL, video_url TEXT NOT NULL, name TEXT NOT NULL)")
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    companion object {
        const val HISTORY = "history"
        const val DOWNLOAD_LOG = "download_log"
        const val COLLECT = "collect"
        private var helper: WallpaperDb? = null
        /**
         * limitedParallelism(1) lets at most one work block run at a time, and SupervisorJob keeps
         * one failed launch from cancelling the scope.
         */
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

        /** Runs work on one background thread, then done with its result on the main thread. */
        fun <T> run(work: (SQLiteDatabase) -> T, done: (T) -> Unit) {
            scope.launch {
                // If work throws, done is not called for that call.
                val result = work(open())
                withContext(Dispatchers.Main) { done(result) }
            }
        }

        @Synchronized
        private fun open(): SQLiteDatabase {
            if (helper?.context !== appContext) helper = WallpaperDb(appContext)
            return helper!!.writableDatabase
        }

        /**
         * Copies the six row fields into their columns and leaves _id for SQLite to assign.
         */
        fun insert(db: SQLiteDatabase, table: String, row: DbRow) {
            db.insert(table, null, ContentValues().apply {
                put("item_id", row.id)
                put("type", row.type)
                put("url", row.url)
                put("cover_url", row.coverUrl)
                put("video_url", row.videoUrl)
                put("name", row.name)
            })
        }

        /**
         * Counts every row in the table, whatever its type.
         */
        fun count(db: SQLiteDatabase, table: String) = DatabaseUtils.queryNumEntries(db, table)

        /** Rows of one type, newest first; limit "offset,count" or null for all. */
        fun <T> rows(db: SQLiteDatabase, table: String, type: Int, limit: String?, make: (String, Int, String, String, String, String) -> T): List<T> =
            db.query(table, arrayOf("item_id", "type", "url", "cover_url", "video_url", "name"), "type = ?", arrayOf(type.toString()), null, null, "_id DESC", limit).use { c ->
                List(c.count) { c.moveToNext(); make(c.getString(0), c.getInt(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5)) }
            }
    }
}
