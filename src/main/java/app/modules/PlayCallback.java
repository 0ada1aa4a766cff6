/*
 * Receives playback lifecycle events for an ad id, from start and view through click, reward and
 * end, plus errors.
 */
package app.modules;

import errors.AdError;

public interface PlayCallback {
    void creativeId(String id);

    void onAdClick(String id);

    void onAdEnd(String id);

    @Deprecated
    void onAdEnd(String id, boolean completed, boolean clicked);

    void onAdLeftApplication(String id);

    void onAdRewarded(String id);

    void onAdStart(String id);

    void onAdViewed(String id);

    void onError(String id, AdError error);
}
