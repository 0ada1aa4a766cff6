// Stand-in for the ad SDK's cache-backed store: only built.
package persistence;

public class CacheBackedStore {
    public CacheBackedStore(CacheManager cacheManager) {
    }
}
