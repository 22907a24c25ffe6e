/*
 * Holds an immutable snapshot of the player for the app widgets: playback state, current item,
 * play mode, speed, progress and error. The constructor copies each argument into a final field.
 * updatePlayerState then places the snapshot in a broadcast intent as a Serializable extra, next
 * to the service's class name. A receiver reads both values back under the two extra keys.
 */
package snow.player.appwidget;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import snow.player.PlayMode;
import snow.player.PlayerService;
import snow.player.audio.MusicItem;
import unnamed.PlaybackState;

/**
 * A snapshot of the player state for the app widget.
 */
public class AppWidgetPlayerState implements Serializable {
    /** Broadcast that carries a new snapshot ({@link #EXTRA_STATE}) of a player service
     * ({@link #EXTRA_SERVICE}, its class name) to the app widgets. */
    public static final String ACTION_PLAYER_STATE_CHANGED = "snow.player.appwidget.PLAYER_STATE_CHANGED";
    public static final String EXTRA_SERVICE = "player_service";
    public static final String EXTRA_STATE = "player_state";

    public final PlaybackState playbackState;
    public final MusicItem musicItem;
    public final PlayMode playMode;
    public final float speed;
    /**
     * The position recorded at the moment stored in playProgressUpdateTime; the two values are
     * read together.
     */
    public final long playProgress;
    public final long playProgressUpdateTime;
    public final boolean preparing;
    public final boolean prepared;
    public final boolean stalled;
    public final String errorMessage;

    public AppWidgetPlayerState(PlaybackState playbackState, MusicItem musicItem, PlayMode playMode,
                                float speed, long playProgress, long playProgressUpdateTime,
                                boolean preparing, boolean prepared, boolean stalled,
                                String errorMessage) {
        this.playbackState = playbackState;
        this.musicItem = musicItem;
        this.playMode = playMode;
        this.speed = speed;
        this.playProgress = playProgress;
        this.playProgressUpdateTime = playProgressUpdateTime;
        this.preparing = preparing;
        this.prepared = prepared;
        this.stalled = stalled;
        this.errorMessage = errorMessage;
    }

    /**
     * Sends the snapshot to the app widgets of this app.
     */
    public static void updatePlayerState(Context context, Class<? extends PlayerService> playerService,
                                         AppWidgetPlayerState state) {
        // setPackage restricts delivery to receivers in this app's own package. The service
        // travels as its class name string, not as a Class object.
        context.sendBroadcast(new Intent(ACTION_PLAYER_STATE_CHANGED)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_SERVICE, playerService.getName())
                .putExtra(EXTRA_STATE, state));
    }
}
