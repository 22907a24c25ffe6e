/*
 * Feeds AppWidgetUpdater one player event at a time and reads back the newest broadcast
 * Robolectric recorded for the application. Each broadcast must name the state-changed action, the
 * app's package and the PlayerService class, and must carry a serialized AppWidgetPlayerState. The
 * test checks that the fields of that state reflect the events so far, with one broadcast sent per
 * event.
 */
package snow.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import snow.player.appwidget.AppWidgetPlayerState;
import snow.player.audio.MusicItem;
import unnamed.PlaybackState;

@RunWith(RobolectricTestRunner.class)
public class AppWidgetUpdaterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes the most recent broadcast; sent.get throws if nothing has been broadcast yet.
     */
    private AppWidgetPlayerState lastSnapshot() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent intent = sent.get(sent.size() - 1);
        assertEquals(AppWidgetPlayerState.ACTION_PLAYER_STATE_CHANGED, intent.getAction());
        assertEquals(app.getPackageName(), intent.getPackage());
        assertEquals(PlayerService.class.getName(), intent.getStringExtra(AppWidgetPlayerState.EXTRA_SERVICE));
        // The state comes back through getSerializableExtra, so the fields are read from the
        // Serializable extra on the intent.
        return (AppWidgetPlayerState) intent.getSerializableExtra(AppWidgetPlayerState.EXTRA_STATE);
    }

    @Test
    public void eachEventHandsANewSnapshotOfTheCurrentState() {
        AppWidgetUpdater updater = new AppWidgetUpdater(new PlayerState(), app, PlayerService.class);
        updater.onPlayingMusicItemChanged(new MusicItem("m1", "t", "a", "b", "http://127.0.0.1/m1.mp3", null), 0, 1);
        assertEquals("m1", lastSnapshot().musicItem.getMusicId());
        // Setting playWhenReady true with progress 1500 and time 42 must yield a PLAYING snapshot
        // with those exact values.
        updater.onPlayWhenReadyChanged(true, 1500, 42L);
        AppWidgetPlayerState playing = lastSnapshot();
        assertEquals(PlaybackState.PLAYING, playing.playbackState);
        assertEquals(1500L, playing.playProgress);
        assertEquals(42L, playing.playProgressUpdateTime);
        updater.onPlayModeChanged(PlayMode.SHUFFLE);
        assertEquals(PlayMode.SHUFFLE, lastSnapshot().playMode);
        updater.onStopped();
        assertEquals(PlaybackState.STOPPED, lastSnapshot().playbackState);
        // Four events were sent, so exactly four broadcasts must exist, one per event.
        assertEquals(4, shadowOf(app).getBroadcastIntents().size());
    }

    /**
     * Passes only if the constructor throws NullPointerException for a null context.
     */
    @Test(expected = NullPointerException.class)
    public void refusesANullContext() {
        new AppWidgetUpdater(new PlayerState(), null, PlayerService.class);
    }
}
