/*
 * Mirrors a MusicPlayer's state into three LiveData values for a screen, and forwards play/pause
 * and stop to that player. init must run before stop or playPause, because both dereference the
 * player. init registers the model as a listener, and each onStateChanged call then rewrites all
 * three values. onCleared removes the listener again.
 */
package snow.player.lifecycle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import snow.player.MusicPlayer;
import snow.player.PlayerState;
import snow.player.audio.MusicItem;
import unnamed.PlaybackState;

/** The player's state as LiveData for a screen, and its play/pause and stop controls. */
public class PlayerViewModel extends ViewModel implements MusicPlayer.Listener {
    private final MutableLiveData<Boolean> error = new MutableLiveData<>(false);
    private final MutableLiveData<PlaybackState> playbackState = new MutableLiveData<>(PlaybackState.NONE);
    private final MutableLiveData<MusicItem> playingMusicItem = new MutableLiveData<>();
    private MusicPlayer player;

    public void init(MusicPlayer player) {
        // Only the first player is kept and later calls return early, so the model is never
        // registered twice.
        if (this.player != null) {
            return;
        }
        this.player = player;
        player.addListener(this);
        // Fills the LiveData from the current state at once instead of waiting for the next
        // change.
        onStateChanged(player.getState());
    }

    /** True while the player is in error. */
    public LiveData<Boolean> isError() {
        return error;
    }

    /** Stops the player, which also clears an error. */
    public void stop() {
        player.stop();
    }

    public LiveData<PlaybackState> getPlaybackState() {
        return playbackState;
    }

    public LiveData<MusicItem> getPlayingMusicItem() {
        return playingMusicItem;
    }

    /** Play/pause. */
    public void playPause() {
        player.playPause();
    }

    @Override
    public void onStateChanged(PlayerState state) {
        // MutableLiveData.setValue must run on the main thread, so this callback has to be
        // delivered there.
        playingMusicItem.setValue(state.getMusicItem());
        playbackState.setValue(state.getPlaybackState());
        error.setValue(state.getPlaybackState() == PlaybackState.ERROR);
    }

    @Override
    protected void onCleared() {
        if (player != null) {
            player.removeListener(this);
        }
    }
}
