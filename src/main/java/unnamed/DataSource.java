/*
 * Marker interface for data sources; it declares no methods.
 */
package unnamed;

public interface DataSource {
}
