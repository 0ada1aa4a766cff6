/*
 * Receives auto-cache results: an ad id that became available, an error, or overall success.
 */
package app.modules;

import errors.AdError;

/**
 * Auto-cache events, reported by ad id.
 */
public interface AutoCacheCallback {
    void onAutoCacheAdAvailable(String id);

    void onError(AdError error);

    void onSuccess();
}
