/*
 * Generic interface for request factories; it declares no methods.
 */
package unnamed;

public interface RequestFactory<T> {
}
