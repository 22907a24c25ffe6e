/*
 * Marker interface for test notifiers; it declares no methods.
 */
package unnamed;

public interface TestNotifier {
}
