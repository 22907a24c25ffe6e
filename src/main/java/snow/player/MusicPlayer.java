/*
 * play releases any current MediaPlayer and resets the shared PlayerState through
 * PlayerStateHelper before preparing the new item's URI asynchronously. When preparation ends the
 * item starts and the state turns PLAYING. On completion the player stops, and an error moves it
 * to ERROR with a message. Every change reaches listeners as the same PlayerState object.
 */
package snow.player;

import android.media.MediaPlayer;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import snow.player.audio.MusicItem;
import unnamed.PlaybackState;

/**
 * The app's one player: a MediaPlayer that plays one {@link MusicItem} at a time and reports each
 * change of its {@link PlayerState} to its listeners. Called on the main thread.
 */
public final class MusicPlayer {
    public interface Listener {
        void onStateChanged(PlayerState state);
    }

    private static MusicPlayer instance;

    private final PlayerState state = new PlayerState();
    private final PlayerStateHelper helper = new PlayerStateHelper(state);
    /**
     * A copy-on-write list, so a listener can remove itself while notifyListeners is iterating.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;

    /**
     * Created on first call; the lock keeps two threads from creating two players.
     */
    public static synchronized MusicPlayer get() {
        if (instance == null) {
            instance = new MusicPlayer();
        }
        return instance;
    }

    /**
     * Returns the live object, which later calls keep changing.
     */
    public PlayerState getState() {
        return state;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void play(MusicItem item) {
        // Releasing first leaves at most one MediaPlayer alive.
        release();
        // Index 0 of a count of 1: the player holds a single item.
        helper.onPlayingMusicItemChanged(item, 0, 1);
        helper.onPreparing();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            helper.onPrepared(0, (int) SystemClock.elapsedRealtime());
            mp.start();
            helper.onPlayWhenReadyChanged(true, 0, SystemClock.elapsedRealtime());
            notifyListeners();
        });
        // stop releases the player, marks STOPPED and resets progress to 0.
        player.setOnCompletionListener(mp -> stop());
        player.setOnErrorListener((mp, what, extra) -> {
            onError("MediaPlayer error " + what + "/" + extra);
            // Returning true tells MediaPlayer the error is handled, so the completion listener
            // isn't also called.
            return true;
        });
        try {
            player.setDataSource(item.getUri());
            player.prepareAsync();
        } catch (Exception e) {
            onError(String.valueOf(e.getMessage()));
            // onError has already notified listeners, so the return skips the second notify.
            return;
        }
        // Tells listeners the new item is preparing.
        notifyListeners();
    }

    /** Pauses a playing item, resumes a paused one. */
    public void playPause() {
        // Does nothing before an item has finished preparing, or after release.
        if (mediaPlayer == null || !state.isPrepared()) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            helper.onPaused(mediaPlayer.getCurrentPosition(), now);
        } else {
            mediaPlayer.start();
            helper.onPlayWhenReadyChanged(true, mediaPlayer.getCurrentPosition(), now);
        }
        notifyListeners();
    }

    public void stop() {
        release();
        helper.onStopped();
        notifyListeners();
    }

    private void onError(String message) {
        release();
        // Writes the fields directly instead of through the helper; the message stays until the
        // next onPreparing clears it.
        state.playbackState = PlaybackState.ERROR;
        state.preparing = false;
        state.prepared = false;
        state.errorMessage = message;
        notifyListeners();
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void notifyListeners() {
        for (Listener listener : listeners) {
            listener.onStateChanged(state);
        }
    }
}
