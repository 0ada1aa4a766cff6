/*
 * Receives ad load outcomes, either success or an AdError, each keyed by id.
 */
package app.modules;

import errors.AdError;

public interface LoadCallback {
    void onAdLoad(String id);

    void onError(String id, AdError error);
}
