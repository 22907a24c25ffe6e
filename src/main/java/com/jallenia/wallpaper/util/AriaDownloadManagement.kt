package com.jallenia.wallpaper.util

import android.content.Context
import android.os.Environment
import com.arialyy.aria.core.Aria
import com.jallenia.wallpaper.db.DownloadLogBean
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import unnamed.DownloadLogRepository
import unnamed.RetrofitClient

/**
 * Downloads for the browse screens. Aria is set up at start; its listeners need its annotation
 * processor, so files are fetched with the app's shared HTTP client instead.
 */
class AriaDownloadManagement private constructor() {
    fun initDownload(context: Context) {
        Aria.init(context.applicationContext)
    }

    /** Fetches url into the app's download folder; when it lands, logs it and calls done with the file (null on failure) on the main thread. */
    fun download(context: Context, url: String, log: DownloadLogBean, done: (File?) -> Unit = {}) {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "download")
        CoroutineScope(Dispatchers.IO).launch {
            val file = runCatching {
                RetrofitClient.http.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    check(response.isSuccessful) { "HTTP ${response.code}" }
                    dir.mkdirs()
                    File(dir, "${log.type}_${url.substringBefore('?').substringAfterLast('/')}").also { f ->
                        f.outputStream().use { response.body!!.byteStream().copyTo(it) }
                    }
                }
            }.getOrNull()
            if (file != null) DownloadLogRepository.add(log) { done(file) } else withContext(Dispatchers.Main) { done(null) }
        }
    }

    companion object {
        private val instance = AriaDownloadManagement()

        @JvmStatic
        fun getInstance() = instance
    }
}
