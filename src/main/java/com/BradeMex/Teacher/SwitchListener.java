package com.BradeMex.Teacher;

import android.webkit.WebSettings;
import android.widget.CompoundButton;

public final class SwitchListener  implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if(e8.d.w()) {
                n1.a_2.a(ActivutyRead.webView.getSettings(), WebSettings.FORCE_DARK_ON);
            }
        } else {
            if(e8.d.w()) {
                n1.a_2.a(ActivutyRead.webView.getSettings(), WebSettings.FORCE_DARK_OFF);
            }
        }
        MainActivity.prefsEditor.putBoolean("switchstatis", isChecked);
        MainActivity.prefsEditor.commit();
    }
}
