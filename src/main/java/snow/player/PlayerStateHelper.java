package snow.player;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import snow.player.audio.MusicItem;
import unnamed.PlaybackState;

/**
 * Keeps a {@link PlayerState} in step with the player's events. In the events, {@code status} is
 * the play progress (ms) at the event and {@code time} the moment it was taken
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

    private void updateProgress(long progress, long time) {
        playerState.playProgress = progress;
        playerState.playProgressUpdateTime = time;
    }

    public void onSeekTo(long to) {
        updateProgress(to, SystemClock.elapsedRealtime());
    }

    public void onPaused(int status, long time) {
        playerState.playbackState = PlaybackState.PAUSED;
        updateProgress(status, time);
    }

    public void onPlayModeChanged(PlayMode playMode) {
        playerState.playMode = playMode;
    }

    public void onSpeedChanged(float speed, int status, long time) {
        playerState.speed = speed;
        updateProgress(status, time);
    }

    public void onLoopModeChanged(boolean loopMode, int status, long time) {
        updateProgress(status, time);
    }

    public void onPlayingMusicItemChanged(@Nullable MusicItem musicItem, int index, int count) {
        playerState.musicItem = musicItem;
        playerState.prepared = false;
        updateProgress(0, SystemClock.elapsedRealtime());
    }

    public void onPrepared(int status, int time) {
        playerState.preparing = false;
        playerState.prepared = true;
        updateProgress(status, time);
    }

    /**
     * The item itself arrives through {@link #onPlayingMusicItemChanged}.
     */
    public void onMusicChanged(int oldMusicIndex, String musicId) {
    }

    public void onPlayWhenReadyChanged(boolean playWhenReady, int status, long time) {
        playerState.playbackState = playWhenReady ? PlaybackState.PLAYING : PlaybackState.PAUSED;
        updateProgress(status, time);
    }

    public void onPreparing() {
        playerState.preparing = true;
        playerState.prepared = false;
        playerState.errorMessage = null;
    }

    public void onSeekComplete(int status, long time, boolean playWhenReady) {
        updateProgress(status, time);
    }

    public void onStopped() {
        playerState.playbackState = PlaybackState.STOPPED;
        playerState.preparing = false;
        playerState.prepared = false;
        updateProgress(0, SystemClock.elapsedRealtime());
    }
}
