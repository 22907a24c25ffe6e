/*
 * Package-private fields hold the player's state. MusicPlayer and PlayerStateHelper write them,
 * and everyone else reads them through the getters.
 */
package snow.player;

import snow.player.audio.MusicItem;
import unnamed.PlaybackState;

/**
 * The player's current state; the player and {@link PlayerStateHelper} in this package keep it up
 * to date.
 */
public class PlayerState {
    /**
     * NONE until the first play.
     */
    PlaybackState playbackState = PlaybackState.NONE;
    MusicItem musicItem;
    PlayMode playMode = PlayMode.SEQUENTIAL;
    float speed = 1f;
    /**
     * Set together with playProgressUpdateTime through PlayerStateHelper.updateProgress.
     */
    long playProgress;
    long playProgressUpdateTime;
    /**
     * True from onPreparing until onPrepared, onStopped or an error.
     */
    boolean preparing;
    /**
     * playPause acts only while this is true.
     */
    boolean prepared;
    boolean stalled;
    /**
     * Set by MusicPlayer on error and cleared by onPreparing.
     */
    String errorMessage;

    public PlaybackState getPlaybackState() {
        return playbackState;
    }

    public MusicItem getMusicItem() {
        return musicItem;
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    public float getSpeed() {
        return speed;
    }

    public long getPlayProgress() {
        return playProgress;
    }

    public long getPlayProgressUpdateTime() {
        return playProgressUpdateTime;
    }

    public boolean isPreparing() {
        return preparing;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isStalled() {
        return stalled;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
