/*
 * Abstract base for requests; it declares no members of its own.
 */
package unnamed;

public abstract class BaseRequest {
}
