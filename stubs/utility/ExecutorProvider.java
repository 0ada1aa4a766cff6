// Stand-in for the ad SDK's executor provider: three distinct single-thread executors.
package utility;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorProvider {
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private final ExecutorService database = Executors.newSingleThreadExecutor();
    private final ExecutorService analytics = Executors.newSingleThreadExecutor();

    public ExecutorService getIoExecutor() {
        return io;
    }

    public ExecutorService getDatabaseExecutor() {
        return database;
    }

    public ExecutorService getAnalyticsExecutor() {
        return analytics;
    }
}
