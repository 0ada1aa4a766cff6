/*
 * Runnable that stores the captured coppaEnabled value under the key "is_coppa" through
 * PreferenceUtils when run, so the write can happen on another thread.
 */
package app.modules;

import com.vungle.warren.p_2;

import utility.PreferenceUtils;

public final class CoppaPreferenceWriter implements Runnable {
    public final Boolean coppaEnabled;
    public final p_2 preferences;

    public CoppaPreferenceWriter(p_2 preferences, Boolean coppaEnabled) {
        this.preferences = preferences;
        this.coppaEnabled = coppaEnabled;
    }

    @Override
    public final void run() {
        PreferenceUtils.put(preferences.a, "is_coppa", coppaEnabled);
    }
}
