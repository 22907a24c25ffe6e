/*
 * Counts the tests in a description tree. A node without children counts as one, and any other
 * node's testCount sums its children. A suite holding two leaves and one empty suite therefore
 * counts three.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A test (no children) or a suite of child descriptions.
 */
public class TestDescription {
    private final List<TestDescription> children = new ArrayList<>();

    public void addChild(TestDescription child) {
        children.add(child);
    }

    public int testCount() {
        if (children.isEmpty()) {
            return 1;
        }
        int count = 0;
        for (TestDescription child : children) {
            count += child.testCount();
        }
        return count;
    }
}
