/*
 * A named marker; matchesName compares names exactly, with case, through equals.
 */
package unnamed;

public class Marker {
    private final String name;

    public Marker(String name) {
        this.name = name;
    }

    public boolean matchesName(String name) {
        return this.name.equals(name);
    }
}
