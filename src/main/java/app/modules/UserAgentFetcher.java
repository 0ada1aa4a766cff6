/*
 * Runnable that reads the platform's default WebView user agent into the API client's y field and
 * saves it as a StoredValue keyed "userAgent" through the client's x.
 */
package app.modules;

import android.util.Log;
import android.webkit.WebSettings;

import com.vungle.warren.VungleApiClient;

import model.StoredValue;

public final class UserAgentFetcher implements Runnable {
    public final VungleApiClient apiClient;

    public UserAgentFetcher(VungleApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public final void run() {
        try {
            apiClient.y = WebSettings.getDefaultUserAgent(apiClient.a);
            String userAgent = apiClient.y;
            StoredValue storedValue = new StoredValue("userAgent");
            storedValue.put(userAgent, "userAgent");
            apiClient.x.save(storedValue);
        } catch (Exception e) {
            Log.e("com.vungle.warren.VungleApiClient",
                    new StringBuilder("Cannot Get UserAgent. Setting Default Device UserAgent.")
                    .append(e.getLocalizedMessage()).toString());
        }
    }
}
