/*
 * Service factory that builds a CacheManager from the locator's context and the StorageConfig it
 * resolves from the same locator.
 */
package app.modules;

import persistence.CacheManager;
import persistence.StorageConfig;

public final class AdRequestProvider extends ServiceLocator.ServiceFactory {
    public final ServiceLocator locator;

    public AdRequestProvider(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public final Object create() {
        return new CacheManager(locator.context, locator.get(StorageConfig.class));
    }
}
