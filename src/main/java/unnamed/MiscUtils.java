/*
 * Linear interpolation: t of 0 gives a, t of 1 gives b, and 0.5 gives the midpoint.
 */
package unnamed;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static float lerp(float a, float b, float t) {
        return a + t * (b - a);
    }
}
