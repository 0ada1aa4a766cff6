/*
 * Service factory that builds the analytics client from the locator's context and the cache
 * manager, API client and storage config resolved from the same locator.
 */
package app.modules;

import com.vungle.warren.VungleApiClient;

import analytics.AnalyticsClient;
import persistence.CacheManager;
import persistence.StorageConfig;
import utility.ExecutorProvider;

public final class AnalyticsProvider extends ServiceLocator.ServiceFactory {
    public final ServiceLocator locator;

    public AnalyticsProvider(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public final Object create() {
        // Fetched first because the client needs the analytics executor from one of its getters.
        ExecutorProvider configuration = locator.get(ExecutorProvider.class);
        return new AnalyticsClient(locator.context,
                locator.get(CacheManager.class),
                locator.get(VungleApiClient.class),
                configuration.getAnalyticsExecutor(),
                locator.get(StorageConfig.class));
    }
}
