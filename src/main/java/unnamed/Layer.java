package unnamed;

public class Layer {
    private final String name;

    public Layer(String name) {
        this.name = name;
    }

    /**
     * One line: the prefix, then the layer's name.
     */
    public String toString(String prefix) {
        return prefix + name + "\n";
    }
}
