/*
 * Base loader that stores the DataSource given at construction and returns it from getDataSource.
 * It takes its ExecutorService from ExecutorProvider.getInstance() once, in the constructor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public abstract class BaseExecutorLoader<T extends LoadItem, T2> extends BaseLoader<T> implements DataSourceLoader<T, T2> {


    protected DataSource dataSource;

    protected ExecutorService executor;

    protected BaseExecutorLoader(DataSource dataSource) {
        super();
        this.dataSource = dataSource;
        executor = ExecutorProvider.getInstance().getExecutor();
    }

    @Override
    public DataSource getDataSource() {
        return dataSource;
    }

}
