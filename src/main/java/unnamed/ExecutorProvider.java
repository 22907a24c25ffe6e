/*
 * A single instance, created when the class loads, hands out one cached thread pool. The pool
 * starts threads as tasks arrive and reuses threads that are idle.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the one executor that all loaders share.
 */
public final class ExecutorProvider {
    private static final ExecutorProvider INSTANCE = new ExecutorProvider();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ExecutorProvider() {
    }

    public static ExecutorProvider getInstance() {
        return INSTANCE;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
