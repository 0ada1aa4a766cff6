// Stand-in for the ad SDK's analytics client: only built.
package analytics;

import android.content.Context;

import com.vungle.warren.VungleApiClient;

import java.util.concurrent.ExecutorService;

import persistence.CacheManager;
import persistence.StorageConfig;

public class AnalyticsClient {
    public AnalyticsClient(Context context, CacheManager cacheManager, VungleApiClient apiClient, ExecutorService executor, StorageConfig config) {
    }
}
