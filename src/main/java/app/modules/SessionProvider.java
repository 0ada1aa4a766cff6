/*
 * Service factory that builds the Repository from the locator's context and DatabaseHelper, and
 * gives it the database and I/O executors from the executor provider.
 */
package app.modules;

import persistence.DatabaseHelper;
import persistence.Repository;
import utility.ExecutorProvider;

public final class SessionProvider extends ServiceLocator.ServiceFactory {
    public final ServiceLocator locator;

    public SessionProvider(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public final Object create() {
        ExecutorProvider configuration = locator.get(ExecutorProvider.class);
        return new Repository(locator.context, locator.get(DatabaseHelper.class), configuration.getDatabaseExecutor(), configuration.getIoExecutor());
    }
}
