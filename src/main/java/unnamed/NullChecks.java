/*
 * Returns its argument unchanged, or throws a NullPointerException without a message when it is
 * null.
 */
package unnamed;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }
}
