/*
 * Applies the switch to ActivutyRead.webView's force-dark setting when the WebView supports it.
 * The choice is always saved under "switchstatis", which CloseAppDialog reads to restore the
 * switch.
 */
package com.BradeMex.Teacher;

import android.webkit.WebSettings;
import android.widget.CompoundButton;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

public final class SwitchListener  implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Needs ActivutyRead.webView to be set whenever the feature is supported, since its
            // settings are used directly.
            if(WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(ActivutyRead.webView.getSettings(), WebSettings.FORCE_DARK_ON);
            }
        } else {
            if(WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(ActivutyRead.webView.getSettings(), WebSettings.FORCE_DARK_OFF);
            }
        }
        MainActivity.prefsEditor.putBoolean("switchstatis", isChecked);
        MainActivity.prefsEditor.commit();
    }
}
