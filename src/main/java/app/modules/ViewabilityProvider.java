/*
 * Service factory that builds a CacheBackedStore on top of the CacheManager resolved from the same
 * locator.
 */
package app.modules;

import persistence.CacheBackedStore;
import persistence.CacheManager;

public final class ViewabilityProvider extends ServiceLocator.ServiceFactory {
    public final ServiceLocator locator;

    public ViewabilityProvider(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public final Object create() {
        return new CacheBackedStore(locator.get(CacheManager.class));
    }
}
