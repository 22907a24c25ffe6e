/*
 * Hosts the ringtone page and reads its ring list from the adapter data once at least two rows
 * exist. Per URI, it registers ShadowMediaPlayer behaviour: the first ring can play, and the
 * second fails with an IOException. Taps on rows and on the play button are then checked against
 * MusicPlayer's playback state, the bar title and the resource id of the bar icon, with idle()
 * letting posted main-looper work run after each tap.
 */
package com.jallenia.wallpaper.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.szfr.zxbzdd.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import snow.player.MusicPlayer
import snow.player.audio.MusicItem
import stub.StubServer
import unnamed.PlaybackState
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class RingWallpaperFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { StubServer.start() }
        @AfterClass @JvmStatic fun down() = StubServer.stop()
    }

    @Test
    fun aTappedRingtonePlaysInTheBarWhichPausesAndAnErrorResets() {
        val page = host(RingWallpaperFragment.newInstance(2))
        // More than one row is needed because rows 0 and 1 are both tapped.
        val list = waitFor { page.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 1 } }
        assert(page.findViewById<TabLayout>(R.id.tabLayout).tabCount > 1)
        @Suppress("UNCHECKED_CAST") val rings = (list.adapter as BaseQuickAdapter<MusicItem, *>).data
        // MediaInfo takes a duration of 60 000 ms and a preparation delay of 0, so the first ring
        // prepares at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(rings[0].uri), ShadowMediaPlayer.MediaInfo(60_000, 0))
        ShadowMediaPlayer.addException(DataSource.toDataSource(rings[1].uri), IOException("unreadable"))
        val play = page.findViewById<ImageView>(R.id.iv_play)
        // Gives the resource id the bar button's drawable was made from, so it can be compared
        // with the mipmap ids.
        fun icon() = shadowOf(play.drawable).createdFromResId

        list.getChildAt(0).performClick()
        idle()
        assertEquals(PlaybackState.PLAYING, MusicPlayer.get().state.playbackState)
        // The bar title is built as title-artist/album from the tapped ring.
        assertEquals("${rings[0].title}-${rings[0].artist}/${rings[0].album}", page.findViewById<TextView>(R.id.tv_title).text)
        assertEquals(R.mipmap.icon_bar_pause, icon())
        // Tapping the bar button during playback pauses and swaps the icon back to play.
        play.performClick()
        idle()
        assertEquals(PlaybackState.PAUSED, MusicPlayer.get().state.playbackState)
        assertEquals(R.mipmap.icon_bar_play, icon())

        // The second ring's data source throws, so playback must end STOPPED rather than stay
        // PAUSED.
        list.getChildAt(1).performClick()
        idle()
        assertEquals(PlaybackState.STOPPED, MusicPlayer.get().state.playbackState)
        assertEquals(R.mipmap.icon_bar_play, icon())
    }
}
