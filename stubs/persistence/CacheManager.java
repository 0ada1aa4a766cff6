// Stand-in for the ad SDK's cache manager: only built.
package persistence;

import android.content.Context;

public class CacheManager {
    public CacheManager(Context context, StorageConfig config) {
    }
}
