/*
 * Builds a plain vertical column of three text rows in code. It then asks the history,
 * download-log and collect repositories for their counts and writes each count into its formatted
 * string when that callback arrives; until then a row stays blank.
 */
package com.jallenia.tools.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.szfr.zxbzdd.R
import unnamed.CollectRepository
import unnamed.DownloadLogRepository
import unnamed.HistoryRepository

/** How many items this device has viewed, downloaded and collected. */
class DataCountActivity : AppCompatActivity() {

    companion object {
        fun startActivity(ctx: Context, extras: Bundle?) {
            ctx.startActivity(Intent(ctx, DataCountActivity::class.java).apply { extras?.let { putExtras(it) } })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.data_count_title)
        val rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // Destructures three padded TextViews, each added to rows as it is created, in history,
        // downloads, collects order.
        val (history, downloads, collects) = List(3) { TextView(this).apply { setPadding(32, 32, 32, 32); rows.addView(this) } }
        setContentView(rows)
        HistoryRepository.getCount { history.text = getString(R.string.data_count_history, it) }
        DownloadLogRepository.getCount { downloads.text = getString(R.string.data_count_download, it) }
        // A null size result is shown as 0.
        CollectRepository.getCollectSize { collects.text = getString(R.string.data_count_collect, it?.collectNum ?: 0) }
    }
}
