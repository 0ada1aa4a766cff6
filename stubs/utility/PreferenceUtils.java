// Stand-in for the ad SDK's preference helper: writes a boolean, a null value removes the key.
package utility;

import android.content.SharedPreferences;

public class PreferenceUtils {
    public static void put(SharedPreferences prefs, String key, Boolean value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
