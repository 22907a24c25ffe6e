package unnamed;

/**
 * Defines the event types.
 *
 */
public enum PlayerEventType {
    /**
     * Occurs when a general error occurs.
     */
    GENERIC_ERROR,

    /**
     * Occurs when the playback's progress is changed.
     */
    PROGRESS,

    /**
     * Occurs when an info is shown.
     */
    INFO,

    /**
     * Occurs when the playback completes.
     */
    COMPLETED,

    /**
     * Occurs when preparing succeeds.
     */
    PREPARED,

    /**
     * Occurs when an error occurs while preparing.
     */
    PREPARE_ERROR,

    /**
     * Occurs when preparing times out.
     */
    PREPARE_TIMEOUT,

    /**
     * Occurs on play.
     */
    PLAY,

    /**
     * Occurs when pausing fails.
     */
    PAUSE_ERROR,

    /**
     * Occurs on pause.
     */
    PAUSE,

    /**
     * Occurs when seeking fails.
     */
    SEEKTO_ERROR,
    /**
     * Occurs when seeking completes.
     */
    SEEKTO,

    /**
     * Occurs on stop.
     */
    STOP,
    /**
     * Occurs when an illegal state is detected.
     */
    ILLEGAL_STATE

}
