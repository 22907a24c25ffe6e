/*
 * Turns player events into writes on one shared PlayerState, so MusicPlayer keeps no state of its
 * own. Each event changes only the fields named in its body. Progress and its time are always
 * written together through updateProgress. MusicPlayer calls onPlayingMusicItemChanged, then
 * onPreparing, then onPrepared and onPlayWhenReadyChanged when ready. Pauses and stops come in
 * later.
 */
package snow.player;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import snow.player.audio.MusicItem;
import unnamed.PlaybackState;

/**
 * Keeps a {@link PlayerState} in step with the player's events. In the events, {@code playProgress}
 * is the play progress (ms) at the event and {@code updateTime} the moment it was taken
 * ({@link SystemClock#elapsedRealtime()}).
 */
public class PlayerStateHelper {
    private final PlayerState playerState;

    public PlayerStateHelper(PlayerState playerState) {
        this.playerState = playerState;
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    /**
     * Every progress write goes through here, so a progress value always matches the moment it was
     * taken.
     */
    private void updateProgress(long progress, long time) {
        playerState.playProgress = progress;
        playerState.playProgressUpdateTime = time;
    }

    /**
     * Stamps the new position with the current time.
     */
    public void onSeekTo(long to) {
        updateProgress(to, SystemClock.elapsedRealtime());
    }

    public void onPaused(int playProgress, long updateTime) {
        playerState.playbackState = PlaybackState.PAUSED;
        updateProgress(playProgress, updateTime);
    }

    public void onPlayModeChanged(PlayMode playMode) {
        playerState.playMode = playMode;
    }

    public void onSpeedChanged(float speed, int playProgress, long updateTime) {
        playerState.speed = speed;
        updateProgress(playProgress, updateTime);
    }

    /**
     * Only the progress is recorded; loopMode is not stored.
     */
    public void onLoopModeChanged(boolean loopMode, int playProgress, long updateTime) {
        updateProgress(playProgress, updateTime);
    }

    /**
     * Clears prepared and rewinds progress to 0; index and count are not stored.
     */
    public void onPlayingMusicItemChanged(@Nullable MusicItem musicItem, int index, int count) {
        playerState.musicItem = musicItem;
        playerState.prepared = false;
        updateProgress(0, SystemClock.elapsedRealtime());
    }

    /**
     * Ends preparing and marks the item ready, which lets playPause act.
     */
    public void onPrepared(int playProgress, int updateTime) {
        playerState.preparing = false;
        playerState.prepared = true;
        updateProgress(playProgress, updateTime);
    }

    /**
     * The item itself arrives through {@link #onPlayingMusicItemChanged}.
     */
    public void onMusicChanged(int oldMusicIndex, String musicId) {
    }

    public void onPlayWhenReadyChanged(boolean playWhenReady, int playProgress, long updateTime) {
        // true gives PLAYING, false gives PAUSED.
        playerState.playbackState = playWhenReady ? PlaybackState.PLAYING : PlaybackState.PAUSED;
        updateProgress(playProgress, updateTime);
    }

    public void onPreparing() {
        playerState.preparing = true;
        playerState.prepared = false;
        // Clears any earlier error message so a new attempt starts without one.
        playerState.errorMessage = null;
    }

    public void onSeekComplete(int playProgress, long updateTime, boolean playWhenReady) {
        // Only the progress is recorded; playWhenReady is not stored.
        updateProgress(playProgress, updateTime);
    }

    public void onStopped() {
        // Clears both preparing flags and rewinds progress to 0, keeping the item.
        playerState.playbackState = PlaybackState.STOPPED;
        playerState.preparing = false;
        playerState.prepared = false;
        updateProgress(0, SystemClock.elapsedRealtime());
    }
}
