/*
 * Abstract generic base for loaders; it declares no members of its own.
 */
package unnamed;

public abstract class BaseLoader<T> {
}
