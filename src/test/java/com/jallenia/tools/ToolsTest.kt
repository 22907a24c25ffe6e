/*
 * Runs the two tool screens, the gas-price list and the currency converter, against StubServer.
 * The server starts once for the whole class. Each test uses waitFor until the screen's adapter
 * appears, which means the served data has arrived, before it checks rows or converts an amount.
 */
package com.jallenia.tools

import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import com.jallenia.tools.activity.CurrencyLibActivity
import com.jallenia.tools.activity.TodayGasPriceLibActivity
import com.jallenia.wallpaper.ui.fragment.waitFor
import com.szfr.zxbzdd.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.StubServer

@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { StubServer.start() }
        @AfterClass @JvmStatic fun down() = StubServer.stop()
    }

    @Test
    fun gasPricesListEveryProvince() {
        val act = Robolectric.buildActivity(TodayGasPriceLibActivity::class.java).setup().get()
        // waitFor returns the adapter once it is non-null. The list holds one formatted string per
        // province, with prices for 92#, 95#, 98# and 0# fuel.
        val rows = waitFor { act.findViewById<ListView>(android.R.id.list).adapter }
        assertEquals(12, rows.count)
        assertEquals("北京  92#: 7.85  95#: 8.36  98#: 9.86  0#: 7.55", rows.getItem(0))
    }

    @Test
    fun currencyConvertsAnAmountAndRefusesAnEmptyOne() {
        val act = Robolectric.buildActivity(CurrencyLibActivity::class.java).setup().get()
        waitFor { act.findViewById<Spinner>(R.id.sp_to).adapter }
        // Index 2 of the target spinner is the EUR entry of the served rates, as the expected
        // result text shows.
        act.findViewById<Spinner>(R.id.sp_to).setSelection(2)
        act.findViewById<TextView>(R.id.et_amount).text = "77.4"
        act.findViewById<TextView>(R.id.btn_convert).performClick()
        // The expected text fixes the result format: the amount with four decimal places, then the
        // currency code.
        assertEquals("10.0000 EUR", act.findViewById<TextView>(R.id.tv_result).text)
        // A blank amount must show the toast and must leave the previous result untouched.
        act.findViewById<TextView>(R.id.et_amount).text = " "
        act.findViewById<TextView>(R.id.btn_convert).performClick()
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast())
        assertEquals("10.0000 EUR", act.findViewById<TextView>(R.id.tv_result).text)
    }
}
