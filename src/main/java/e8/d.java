package e8;

import android.app.Activity;

import com.appodeal.ads.Appodeal;

public final class d {

    /**
     * Shows Appodeal's bottom banner (type 8) on activity.
     */
    public static void C(Activity activity) {
        Appodeal.show(activity, 8);
    }
}
