// Stand-in for the ad SDK's network monitor: one shared instance.
package utility;

import android.content.Context;

public class NetworkMonitor {
    private static NetworkMonitor instance;

    public static synchronized NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkMonitor();
        }
        return instance;
    }
}
