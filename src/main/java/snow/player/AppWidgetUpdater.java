/*
 * Keeps an app widget in step with the player. Each overridden player-state callback first lets
 * the superclass apply the event to the shared PlayerState. It then builds a widget snapshot from
 * that state and publishes it. The super call has to come first, because refreshWidget reads
 * getPlayerState() and would otherwise publish the state from before the event. The context and
 * service class are set once at construction and are used only to address the widget update.
 */
package snow.player;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import snow.player.appwidget.AppWidgetPlayerState;
import snow.player.audio.MusicItem;

import unnamed.NullChecks;

/**
 * A {@link PlayerStateHelper} that updates the app widget after each change of the
 * player state.
 */
class AppWidgetUpdater extends PlayerStateHelper {

    /**
     * Both fields are passed to every AppWidgetPlayerState.updatePlayerState call and never change
     * after construction.
     */
    private final Context context;
    private final Class<? extends PlayerService> playerServiceClass;

    /**
     * Constructor.
     *
     * @param state  the player state
     * @param context  the context
     * @param playerServiceClass  the player service class
     */
    public AppWidgetUpdater(@NonNull PlayerState state, @NonNull Context context, @NonNull
            Class<? extends PlayerService> playerServiceClass) {
        // Java requires super(state) to be the first statement, so the null checks on the other
        // two arguments run after the base class already holds the state.
        super(state);
        NullChecks.checkNotNull(context);
        NullChecks.checkNotNull(playerServiceClass);
        this.context = context;
        this.playerServiceClass = playerServiceClass;
    }

    private void refreshWidget() {
        // The snapshot reads ten values from the player state each time it is built, so it
        // reflects whatever the superclass callback has just applied.
        AppWidgetPlayerState state = new AppWidgetPlayerState(
                getPlayerState().getPlaybackState(),
                getPlayerState().getMusicItem(),
                getPlayerState().getPlayMode(),
                getPlayerState().getSpeed(),
                getPlayerState().getPlayProgress(),
                getPlayerState().getPlayProgressUpdateTime(),
                getPlayerState().isPreparing(),
                getPlayerState().isPrepared(),
                getPlayerState().isStalled(),
                getPlayerState().getErrorMessage()
        );
        // The static call receives the snapshot together with the context and the service class
        // that the widget update is addressed through.
        AppWidgetPlayerState.updatePlayerState(context, playerServiceClass, state);
    }

    @Override
    public void onSeekTo(long to) {
        // Every override follows this pattern: update the state through super, then refresh, so
        // the widget never shows the previous value.
        super.onSeekTo(to);
        refreshWidget();
    }

    @Override
    public void onPaused(int playProgress, long updateTime) {
        super.onPaused(playProgress, updateTime);
        refreshWidget();
    }

    @Override
    public void onPlayModeChanged(PlayMode playMode) {
        super.onPlayModeChanged(playMode);
        refreshWidget();
    }

    @Override
    public void onSpeedChanged(float speed, int playProgress, long updateTime) {
        super.onSpeedChanged(speed, playProgress, updateTime);
        refreshWidget();
    }

    @Override
    public void onLoopModeChanged(boolean loopMode, int playProgress, long updateTime) {
        super.onLoopModeChanged(loopMode, playProgress, updateTime);
        refreshWidget();
    }

    @Override
    public void onPlayingMusicItemChanged(@Nullable MusicItem musicItem, int index, int count) {
        super.onPlayingMusicItemChanged(musicItem, index, count);
        refreshWidget();
    }

    @Override
    public void onPrepared(int playProgress, int updateTime) {
        super.onPrepared(playProgress, updateTime);
        refreshWidget();
    }

    @Override
    public void onMusicChanged(int oldMusicIndex, String musicId) {
        super.onMusicChanged(oldMusicIndex, musicId);
        refreshWidget();
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int playProgress, long updateTime) {
        super.onPlayWhenReadyChanged(playWhenReady, playProgress, updateTime);
        refreshWidget();
    }

    @Override
    public void onPreparing() {
        super.onPreparing();
        refreshWidget();
    }

    @Override
    public void onSeekComplete(int playProgress, long updateTime, boolean playWhenReady) {
        super.onSeekComplete(playProgress, updateTime, playWhenReady);
        refreshWidget();
    }

    @Override
    public void onStopped() {
        super.onStopped();
        refreshWidget();
    }
}
