/*
 * Runs the launch flow from splash to main screen in Robolectric against StubServer. When a test
 * needs chosen answers, a raw HttpServer takes over the server's port. The helpers work together:
 * await pumps the main looper while real time passes for the network threads, agreement and agree
 * find the agreement dialog and press its buttons, and mainFrom follows the splash's started
 * intent into MainActivity and waits until its lists hold server records. The tests cover
 * accepting, declining, a remembered agreement, an offline start, retries and error codes from the
 * ad and blacklist calls, polling threads that stop, and the second launcher splash.
 */
package com.jallenia.wallpaper

import android.Manifest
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.wallpaper.model.NewestVideoModel
import com.jallenia.wallpaper.model.RecommendWallpaperModel
import com.jallenia.wallpaper.ui.activity.WallpaperSplashActivity
import com.jallenia.wallpaper.ui.activity.WallpaperSplashActivity1
import com.jallenia.wallpaper.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.AppSettings
import unnamed.EventLogger
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.io.File
import java.time.Duration

/** Launching the app as a person does: splash, agreement, main screen with server data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest {
    @Before fun up() { StubServer.start() }
    /**
     * Stops the fake HttpServer, if answering left one running, and then StubServer.
     */
    @After fun down() { fake?.stop(0); StubServer.stop() }

    /**
     * Polls cond for up to 15 seconds. Each round sleeps 20 ms of real time so network threads can
     * answer, then advances the main looper by 50 ms so posted and delayed work runs. On timeout
     * the test fails with a message naming what it waited for.
     */
    private fun await(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Flattens a view tree in pre-order: the view itself first, then the subtree of each child.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Starts the activity with the same MAIN/LAUNCHER intent that the home screen sends.
     */
    private fun launch(cls: Class<out Activity>): Activity =
        Robolectric.buildActivity(cls, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()

    private fun agreement(splash: Activity): DialogFragment {
        val fm = (splash as FragmentActivity).supportFragmentManager
        // The dialog is found by the tag "agreement" and counts as shown only once its view
        // exists.
        await("the agreement") { fm.findFragmentByTag("agreement")?.view != null }
        return fm.findFragmentByTag("agreement") as DialogFragment
    }

    /**
     * single picks the one Button whose text equals choice and fails the test if none or several
     * match.
     */
    private fun agree(splash: Activity, choice: String = "同意") =
        views(agreement(splash).requireView()).filterIsInstance<Button>().single { it.text == choice }.performClick()

    private fun mainFrom(splash: Activity): MainActivity {
        var next: Intent? = null
        // nextStartedActivity consumes the intent, so each started activity is seen only once.
        await("MainActivity") { next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Waits until there is at least one row and every row is a server record, so placeholder
        // rows shown before the data arrives keep the wait going.
        await("server data on the main screen") { homeRows(main).let { it.isNotEmpty() && it.all { fromServer -> fromServer } } }
        return main
    }

    /** For each shown wallpaper and video row, whether it carries a server record (placeholders have an empty id or -1). */
    private fun homeRows(main: Activity) = views(main.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
        .flatMap { (it.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty() }
        .mapNotNull { (it as? RecommendWallpaperModel)?.id?.isNotEmpty() ?: (it as? NewestVideoModel)?.let { v -> v.id != -1 } }

    private fun serverItems(main: Activity) = homeRows(main).count { it }

    /** The start command: prints what the main screen shows and draws it to target/main-screen.png. */
    @Test
    fun firstLaunchShowsTheAgreementAndAcceptingReachesTheMainScreen() {
        val splash = launch(WallpaperSplashActivity::class.java)
        agree(splash)
        val main = mainFrom(splash)
        val root = main.window.decorView
        val texts = views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() && it.getGlobalVisibleRect(android.graphics.Rect()) }.map { it.text.toString() }
        println("MAIN SCREEN: ${texts.joinToString(" | ")}; ${serverItems(main)} list items from the server")
        // createBitmap throws on a zero width or height, so a root that has not been laid out
        // still yields a 1 by 1 bitmap.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/main-screen.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun decliningClosesTheSplashStoresNothingAndTheNextLaunchAsksAgain() {
        val splash = launch(WallpaperSplashActivity::class.java)
        // Presses the decline button. The agreed flag in EventLogger must stay false, which shows
        // nothing was stored.
        agree(splash, "不同意")
        assertTrue(splash.isFinishing)
        assertFalse(EventLogger.get(AppSettings.agreedKey, false) as Boolean)
        val asked = agreement(launch(WallpaperSplashActivity::class.java)).requireDialog()
        // Pressing back on the reopened agreement must leave it showing, so the dialog cannot be
        // dismissed without a choice.
        @Suppress("DEPRECATION") asked.onBackPressed()
        assertTrue(asked.isShowing)
    }

    @Test
    fun aSecondLaunchSkipsTheAgreement() {
        val first = launch(WallpaperSplashActivity::class.java)
        agree(first)
        mainFrom(first)
        val again = launch(WallpaperSplashActivity::class.java)
        mainFrom(again)
        assertNull((again as FragmentActivity).supportFragmentManager.findFragmentByTag("agreement"))
    }

    @Test
    fun offlineShowsTheMessageAndGoesOnWhenTheNetworkReturns() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = manager.activeNetworkInfo
        val cm = shadowOf(manager)
        // A disconnected Wi-Fi network info makes the app see no connection. The original info is
        // kept so it can be restored later.
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.DISCONNECTED))
        val splash = launch(WallpaperSplashActivity::class.java)
        await("the offline message") { views(splash.window.decorView).any { it is TextView && it.text == "请检查网络连接！！" } }
        // Restoring the network lets the same splash go on to the agreement without a relaunch.
        cm.setActiveNetworkInfo(online)
        agree(splash)
        mainFrom(splash)
    }

    @Test
    fun aFailingAdSwitchRequestIsRetried() {
        // With the server down, the ad-switch request fails. After 20 rounds of 20 ms with the
        // looper pumped, the agreement has not appeared. It appears only once the server is back,
        // so the request must have been made again.
        StubServer.stop()
        val splash = launch(WallpaperSplashActivity::class.java)
        repeat(20) { Thread.sleep(20); shadowOf(getMainLooper()).idle() }
        assertNull((splash as FragmentActivity).supportFragmentManager.findFragmentByTag("agreement"))
        StubServer.start()
        agree(splash)
        mainFrom(splash)
    }

    /**
     * Set by answering and cleared by backToTheServer; down also stops it.
     */
    private var fake: HttpServer? = null

    /** In the server's place on its port until [backToTheServer]: [answer] gives the status and body for each path. */
    private fun answering(answer: (String) -> Pair<Int, String>) {
        // start returns StubServer's port, and stopping the server at once frees that port for the
        // fake server.
        val port = StubServer.start().also { StubServer.stop() }
        fake = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { ex ->
                val (status, body) = answer(ex.requestURI.path)
                ex.sendResponseHeaders(status, body.toByteArray().size.toLong())
                ex.responseBody.use { it.write(body.toByteArray()) }
            }
            start()
        }
    }

    private fun backToTheServer() { fake?.stop(0); fake = null; StubServer.start() }

    @Test
    fun anAdSwitchErrorCodeGoesOnToTheAgreement() {
        // Every path answers HTTP 200 with a JSON code of 500, and the splash must still reach the
        // agreement.
        answering { 200 to """{"code":500,"msg":"busy"}""" }
        val splash = launch(WallpaperSplashActivity::class.java)
        agreement(splash)
        backToTheServer()
        agree(splash)
        mainFrom(splash)
    }

    @Test
    fun aFailedBlacklistCheckGoesOnToTheMainScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // Covers two failure forms for the blacklist call: a JSON code of 500 inside HTTP 200, and
        // a plain HTTP 500. Meanwhile the ad switch answers stauts 1, which means on.
        for (blacklist in listOf(200 to """{"code":500,"msg":"busy"}""", 500 to "busy")) {
            answering { if (it.endsWith("blacklist")) blacklist else 200 to """{"code":200,"msg":"ok","data":{"stauts":1}}""" }
            val splash = launch(WallpaperSplashActivity::class.java)
            // peekNextStartedActivity leaves the intent in place, so mainFrom can still take it
            // after the real server returns.
            await("MainActivity") { shadowOf(splash).peekNextStartedActivity() != null }
            backToTheServer()
            mainFrom(splash)
        }
    }

    @Test
    fun leavingTheSplashOfflineStopsPollingTheNetwork() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.DISCONNECTED))
        val before = Thread.getAllStackTraces().keys
        val splash = Robolectric.buildActivity(WallpaperSplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        await("the offline message") { views(splash.get().window.decorView).any { it is TextView && it.text == "请检查网络连接！！" } }
        // java.util.Timer names its threads Timer-N by default, so the new threads with that
        // prefix are taken as the network polling.
        val polling = Thread.getAllStackTraces().keys.filter { it !in before && it.name.startsWith("Timer-") }
        assertFalse(polling.isEmpty())
        splash.pause().stop().destroy()
        await("the polling to stop") { polling.none { it.isAlive } }
    }

    @Test
    fun theSecondSplashReachesTheMainScreenAfterAgreeing() {
        val app = RuntimeEnvironment.getApplication()
        // Asks the package manager which activities answer the launcher intent, to check that
        // WallpaperSplashActivity1 is also a launcher entry.
        val launchers = app.packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)
        assertTrue(WallpaperSplashActivity1::class.java.name in launchers.map { it.activityInfo.name })
        val splash = launch(WallpaperSplashActivity1::class.java)
        agree(splash)
        mainFrom(splash)
    }
}
