/*
 * Builds one instance per service class the first time it is asked for, then keeps handing back
 * that object. The constructor registers a factory for each supported class. get looks in
 * instances first and calls the class's factory only on a miss, storing what it returns. The named
 * provider classes receive this locator, so their create can fetch their own dependencies through
 * get. The anonymous factories just call a no-argument constructor. get is synchronized, so two
 * threads cannot both build the same service.
 */
package app.modules;

import android.content.Context;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.downloader.c_2;
import com.vungle.warren.downloader.i_2;

import java.util.HashMap;

import analytics.AnalyticsClient;
import persistence.CacheBackedStore;
import persistence.CacheManager;
import persistence.DatabaseHelper;
import persistence.Repository;
import persistence.StorageConfig;
import support.ApiClientOptions;
import utility.ExecutorProvider;

/**
 * Gives one instance per class, made by the factory registered under that class on first use.
 */
public final class ServiceLocator {
    public final Context context;
    /**
     * Services already built, keyed by the exact class passed to get.
     */
    public final HashMap<Class, Object> instances = new HashMap<>();
    /**
     * Filled once in the constructor. A get for a class with no entry here throws
     * NullPointerException at factories.get(type).create().
     */
    public final HashMap<Class, ServiceFactory> factories = new HashMap<>();

    public ServiceLocator(Context context) {
        this.context = context;
        // Each provider gets this locator so it can call get for its own dependencies while it
        // creates its service.
        factories.put(CacheManager.class, new AdRequestProvider(this));
        factories.put(AnalyticsClient.class, new AnalyticsProvider(this));
        factories.put(VungleApiClient.class, new ApiClientProvider(this));
        factories.put(c_2.class, new DownloaderProvider(this));
        factories.put(Repository.class, new SessionProvider(this));
        factories.put(CacheBackedStore.class, new ViewabilityProvider(this));
        factories.put(StorageConfig.class, new ServiceFactory() {
            @Override
            public Object create() {
                return new StorageConfig();
            }
        });
        factories.put(ExecutorProvider.class, new ServiceFactory() {
            @Override
            public Object create() {
                return new ExecutorProvider();
            }
        });
        factories.put(DatabaseHelper.class, new ServiceFactory() {
            @Override
            public Object create() {
                return new DatabaseHelper();
            }
        });
        factories.put(ApiClientOptions.class, new ServiceFactory() {
            @Override
            public Object create() {
                return new ApiClientOptions();
            }
        });
        factories.put(i_2.class, new ServiceFactory() {
            @Override
            public Object create() {
                return new i_2();
            }
        });
    }

    /**
     * A factory may ask for other services while creating; the lock is reentrant.
     */
    public synchronized <T> T get(Class<T> type) {
        // A stored null counts as absent, so a factory that returned null would run again on the
        // next call.
        Object instance = instances.get(type);
        if (instance == null) {
            // The instance is stored only after create returns. A factory that asked for its own
            // class would therefore reach this line again instead of finding a cached object.
            instance = factories.get(type).create();
            instances.put(type, instance);
        }
        // cast checks the stored object against type. A factory whose result is of another class
        // makes this throw ClassCastException.
        return type.cast(instance);
    }

    /**
     * Makes the instance of one service class.
     */
    public abstract static class ServiceFactory {
        /**
         * Runs from get while the locator's lock is held, at most once per class unless it returns
         * null.
         */
        public abstract Object create();
    }
}
