/*
 * The play orders a PlayerState can hold; it starts at SEQUENTIAL.
 */
package snow.player;

public enum PlayMode {
    SEQUENTIAL, LOOP, SHUFFLE
}
