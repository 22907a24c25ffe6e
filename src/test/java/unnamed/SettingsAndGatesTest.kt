/*
 * Checks the settings store, screen-type detection under Robolectric qualifiers, the membership
 * gate, click debouncing, whole-day differences and consent state. tearDown resets membership
 * after each test, so a grant in one test does not carry into the next.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.szfr.zxbzdd.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsAndGatesTest {
    private val context = org.robolectric.RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = Membership.grant(false)

    @Test
    fun eventLoggerKeepsValuesAcrossInstancesAndDefaultsWhenAbsent() {
        // Written through the companion and read through a new instance, so the value lives in
        // shared storage rather than in an object.
        EventLogger.put("USER_DATE_KEY", 1234L)
        assertEquals(1234L, EventLogger(context).get("USER_DATE_KEY", -1L))
        // An absent key returns the supplied default.
        assertEquals(false, EventLogger.instance.get(AppSettings.agreedKey, false))
    }

    @Test
    fun appConfigReadsTheShippedModeOnAPhone() {
        // Default qualifiers describe a phone, so none of the tablet, TV or large-screen checks
        // may pass.
        assertTrue(AppConfig.isLiveMode())
        assertFalse(AppConfig.isCustomMode())
        assertFalse(AppConfig.isTablet() || AppConfig.isTv() || AppConfig.isLargeScreen())
    }

    @Test
    @Config(qualifiers = "sw720dp-w1280dp-h720dp")
    fun tabletConfigurationMakesATablet() {
        assertTrue(AppConfig.isPadDevice() && AppConfig.isLargeScreen())
        assertFalse(AppConfig.isTv())
    }

    @Test
    @Config(qualifiers = "television")
    fun tvConfigurationMakesATv() {
        assertTrue(AppConfig.isTvDevice())
        assertFalse(AppConfig.isTablet())
    }

    @Test
    fun gateRunsOnVipOnlyForAMember() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val gate = object : BaseActivity<BaseViewModel<*>, ViewDataBinding>() {
            override fun getLayoutId() = 0
            override fun initView() {}
            override fun initDataObserver() {}
        }
        var paid = 0
        // Without membership, onVip must not run and a membership_required toast is shown.
        gate.checkAndRun(onLogin = { ActionHolder.activityAction()(activity) }, onVip = { paid++ })
        assertEquals(0, paid)
        assertEquals(context.getString(R.string.membership_required), ShadowToast.getTextOfLatestToast())
        Membership.grant(true)
        // After the grant, onPass runs once, so paid goes from 0 to 1.
        gate.doWithCheck(onIntercept = { ActivityActions.requireActivityAction(activity) }, onPass = { paid++ })
        assertEquals(1, paid)
    }

    @Test
    fun debouncedClickDropsASecondTapInsideItsInterval() {
        val view = View(context)
        var taps = 0
        // With a 2000 ms interval, a tap after 1999 ms is dropped and one after 2000 ms is
        // accepted.
        ClickUtils.clickDebounced(view, 2000) { taps++ }
        view.performClick()
        ShadowSystemClock.advanceBy(Duration.ofMillis(1999))
        view.performClick()
        assertEquals(1, taps)
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        view.performClick()
        assertEquals(2, taps)
    }

    @Test
    fun daysBetweenCountsWholeDaysEitherWay() {
        val t = 1_700_000_000_000L
        val later = t + Duration.ofDays(3).plusHours(23).toMillis()
        // Three days and 23 hours count as 3 whole days, in either argument order.
        assertEquals(3, DateUtil.daysBetween(later, t))
        assertEquals(3, DateUtil.daysBetween(t, later))
    }

    @Test
    fun consentStatusChangesAfterConsentAndPersists() {
        // The status starts at 0, and after consent the status becomes 1 and is stored as
        // consent_status in the event_logger preferences.
        assertEquals(0, ConsentManager.getState().getStatus())
        var called = false
        // The callback runs before requestConsent returns, so called is already true on the next
        // line.
        ConsentManager.state.consent().requestConsent { called = true }
        assertTrue(called)
        assertEquals(1, ConsentManager.state.consent().status())
        assertEquals(1, context.getSharedPreferences("event_logger", 0).getInt("consent_status", 0))
    }
}
