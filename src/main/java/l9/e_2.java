package l9;

import android.content.Context;
import android.widget.Toast;

public final class e_2 {

    /**
     * Shows text as a short Toast.
     */
    public static void j(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
