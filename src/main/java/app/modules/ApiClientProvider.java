/*
 * Service factory that builds the API client from the locator's context and three services
 * resolved from the same locator: the cache manager, the repository and the client options.
 */
package app.modules;

import com.vungle.warren.VungleApiClient;

import persistence.CacheManager;
import persistence.Repository;
import support.ApiClientOptions;

public final class ApiClientProvider extends ServiceLocator.ServiceFactory {
    public final ServiceLocator locator;

    public ApiClientProvider(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public final Object create() {
        return new VungleApiClient(locator.context, locator.get(CacheManager.class), locator.get(Repository.class), locator.get(ApiClientOptions.class));
    }
}
