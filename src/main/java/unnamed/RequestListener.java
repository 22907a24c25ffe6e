/*
 * Marker interface for request listeners; it declares no methods.
 */
package unnamed;

public interface RequestListener {
}
