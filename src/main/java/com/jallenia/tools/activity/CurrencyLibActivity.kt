/*
 * Converts an amount between currencies. onCreate prefills the amount from the intent and fetches
 * up to 100 rates in a coroutine tied to the lifecycle. It then fills both spinners with "name
 * code" entries in the same order as rates, and preselects yuan on one side. The convert button
 * goes through yuan: amount times the source rate gives yuan, and dividing by the target rate
 * gives the target amount. rates is the only shared state; the coroutine writes it and the click
 * handler reads it.
 */
package com.jallenia.tools.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.szfr.zxbzdd.R
import kotlinx.coroutines.launch
import unnamed.Rate
import unnamed.apiService

/** Converts an amount between two currencies at the backend's rates (yuan per unit). */
class CurrencyLibActivity : AppCompatActivity() {
    private var rates: List<Rate> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_currency)
        val amount = findViewById<EditText>(R.id.et_amount)
        val from = findViewById<Spinner>(R.id.sp_from)
        val to = findViewById<Spinner>(R.id.sp_to)
        intent.getStringExtra(AMOUNT_KEY)?.let { amount.setText(it) }
        lifecycleScope.launch {
            // A failed request leaves rates empty, so both spinners stay without adapters and the
            // convert button returns early.
            rates = try {
                apiService.getRates(1, 100).data.records
            } catch (e: Exception) {
                toast("请求服务失败！")
                return@launch
            }
            val names = rates.map { "${it.name} ${it.code}" }
            from.adapter = ArrayAdapter(this@CurrencyLibActivity, android.R.layout.simple_spinner_dropdown_item, names)
            to.adapter = ArrayAdapter(this@CurrencyLibActivity, android.R.layout.simple_spinner_dropdown_item, names)
            // yuan is CNY's index, or 0 if CNY is absent. other is 0, except that when yuan is 0
            // it is 1, or 0 again if only one rate exists, in which case both spinners show the
            // same entry.
            val yuan = rates.indexOfFirst { it.code == "CNY" }.coerceAtLeast(0)
            val other = if (yuan == 0) rates.lastIndex.coerceAtMost(1) else 0
            // fromYuan defaults to true, so an intent without the extra converts from yuan.
            from.setSelection(if (intent.getBooleanExtra(FROM_YUAN_KEY, true)) yuan else other)
            to.setSelection(if (intent.getBooleanExtra(FROM_YUAN_KEY, true)) other else yuan)
        }
        findViewById<Button>(R.id.btn_convert).setOnClickListener {
            val value = amount.text.toString().trim().toDoubleOrNull()
            if (value == null) {
                toast("请输入正确的金额")
                return@setOnClickListener
            }
            if (rates.isEmpty()) return@setOnClickListener
            // Spinner positions index rates directly, because both adapters were built from rates
            // in order. Example: 100 from a rate of 7.0 into a rate of 1.0 gives 100 × 7.0 / 1.0 =
            // 700.0000; a target rate of 0 yields Infinity.
            val result = value * rates[from.selectedItemPosition].rate / rates[to.selectedItemPosition].rate
            findViewById<TextView>(R.id.tv_result).text = "%.4f %s".format(result, rates[to.selectedItemPosition].code)
        }
    }

    private fun toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    companion object {
        private const val AMOUNT_KEY = "amount"
        private const val FROM_YUAN_KEY = "from_yuan"

        /** amount: the amount to start with (or null); fromYuan: convert from yuan, else into yuan. */
        fun startActivity(ctx: Context, amount: Any?, fromYuan: Boolean) = ctx.startActivity(
            Intent(ctx, CurrencyLibActivity::class.java).putExtra(AMOUNT_KEY, amount?.toString()).putExtra(FROM_YUAN_KEY, fromYuan)
        )
    }
}
