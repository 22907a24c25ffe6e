/*
 * Shows a heading above a list built in code. It fetches up to 100 province fuel-price records in
 * a coroutine tied to the activity lifecycle, then fills the list with one text line per record
 * giving the 92, 95, 98 and 0 grade prices. A failed request shows a toast and leaves the list
 * empty.
 */
package com.jallenia.tools.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.apiService

/** Today's fuel prices per province, from the backend. */
class TodayGasPriceLibActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Giving the ListView a fixed id lets the framework save and restore its state, such as
        // scroll position.
        val list = ListView(this).apply { id = android.R.id.list }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "今日油价（元/升）"; textSize = 18f; setPadding(32, 32, 32, 32) })
            addView(list)
        })
        lifecycleScope.launch {
            val prices = try {
                apiService.getGasPrices(1, 100).data.records
            } catch (e: Exception) {
                Toast.makeText(this@TodayGasPriceLibActivity, "请求服务失败！", Toast.LENGTH_SHORT).show()
                return@launch
            }
            list.adapter = ArrayAdapter(this@TodayGasPriceLibActivity, android.R.layout.simple_list_item_1,
                prices.map { "${it.province}  92#: ${it.p92}  95#: ${it.p95}  98#: ${it.p98}  0#: ${it.p0}" })
        }
    }

    companion object {
        fun startActivity(ctx: Context) = ctx.startActivity(Intent(ctx, TodayGasPriceLibActivity::class.java))
    }
}
