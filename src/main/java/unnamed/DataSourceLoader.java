/*
 * Implementations hand out their DataSource through the single getDataSource method.
 */
package unnamed;

public interface DataSourceLoader<T, T2> {
    DataSource getDataSource();
}
