/*
 * Keeps a private enabled flag that setEnabled assigns.
 */
package unnamed;

public class PerformanceTracker {
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
