package com.jallenia.wallpaper.ui.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** [page] in a plain activity, as a main-screen page is hosted. */
fun host(page: Fragment): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
    it.setTheme(com.szfr.zxbzdd.R.style.AppTheme)
    it.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
}

fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** Idles the main looper until [found] gives a value (10 s at most). */
fun <T : Any> waitFor(found: () -> T?): T {
    repeat(500) {
        idle()
        found()?.let { return it }
        Thread.sleep(20)
    }
    fail("nothing shown in 10 s")
    throw IllegalStateException()
}
