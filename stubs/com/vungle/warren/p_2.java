// Stand-in for the ad SDK's preferences holder: wraps the SharedPreferences.
package com.vungle.warren;

import android.content.SharedPreferences;

public class p_2 {
    public final SharedPreferences a;

    public p_2(SharedPreferences a) {
        this.a = a;
    }
}
