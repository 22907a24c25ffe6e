package com.jallenia.wallpaper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.wallpaper.ui.activity.WallpaperSplashActivity
import com.jallenia.wallpaper.ui.activity.WallpaperSplashActivity1
import com.jallenia.wallpaper.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkInfo
import stub.StubServer
import java.io.File
import java.time.Duration

/** Launching the app as a person does: splash, agreement, main screen with server data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest {
    @Before fun up() { StubServer.start() }
    @After fun down() = StubServer.stop()

    private fun await(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun launch(cls: Class<out Activity>): Activity =
        Robolectric.buildActivity(cls, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()

    private fun agree(splash: Activity) {
        val fm = (splash as FragmentActivity).supportFragmentManager
        await("the agreement") { fm.findFragmentByTag("agreement")?.view != null }
        views(fm.findFragmentByTag("agreement")!!.requireView()).filterIsInstance<Button>().single { it.text == "同意" }.performClick()
    }

    private fun mainFrom(splash: Activity): MainActivity {
        var next: Intent? = null
        await("MainActivity") { next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        await("server data on the main screen") { serverItems(main) > 0 }
        return main
    }

    private fun serverItems(main: Activity) = views(main.window.decorView)
        .filterIsInstance<RecyclerView>().filter { it.isShown }.sumOf { it.adapter?.itemCount ?: 0 }

    /** The start command: prints what the main screen shows and draws it to target/main-screen.png. */
    @Test
    fun firstLaunchShowsTheAgreementAndAcceptingReachesTheMainScreen() {
        val splash = launch(WallpaperSplashActivity::class.java)
        agree(splash)
        val main = mainFrom(splash)
        val root = main.window.decorView
        val texts = views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() && it.getGlobalVisibleRect(android.graphics.Rect()) }.map { it.text.toString() }
        println("MAIN SCREEN: ${texts.joinToString(" | ")}; ${serverItems(main)} list items from the server")
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/main-screen.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun aSecondLaunchSkipsTheAgreement() {
        agree(launch(WallpaperSplashActivity::class.java))
        val again = launch(WallpaperSplashActivity::class.java)
        mainFrom(again)
        assertNull((again as FragmentActivity).supportFragmentManager.findFragmentByTag("agreement"))
    }

    @Test
    fun offlineShowsTheMessageAndGoesOnWhenTheNetworkReturns() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = manager.activeNetworkInfo
        val cm = shadowOf(manager)
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.DISCONNECTED))
        val splash = launch(WallpaperSplashActivity::class.java)
        await("the offline message") { views(splash.window.decorView).any { it is TextView && it.text == "请检查网络连接！！" } }
        cm.setActiveNetworkInfo(online)
        agree(splash)
        mainFrom(splash)
    }

    @Test
    fun aFailingAdSwitchRequestIsRetried() {
        StubServer.stop()
        val splash = launch(WallpaperSplashActivity::class.java)
        repeat(20) { Thread.sleep(20); shadowOf(getMainLooper()).idle() }
        assertNull((splash as FragmentActivity).supportFragmentManager.findFragmentByTag("agreement"))
        StubServer.start()
        agree(splash)
        mainFrom(splash)
    }

    @Test
    fun theSecondSplashReachesTheMainScreenAfterAgreeing() {
        val splash = launch(WallpaperSplashActivity1::class.java)
        agree(splash)
        mainFrom(splash)
    }
}
