/*
 * Five playback states; PlayerViewModel reports ERROR as an error.
 */
package unnamed;

public enum PlaybackState {
    NONE, PLAYING, PAUSED, STOPPED, ERROR
}
