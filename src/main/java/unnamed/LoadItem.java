/*
 * Marker interface for loadable items; it declares no methods.
 */
package unnamed;

public interface LoadItem {
}
