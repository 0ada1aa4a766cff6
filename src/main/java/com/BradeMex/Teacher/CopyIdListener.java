/*
 * Click handler that copies a line containing the device id to the clipboard. It then shows a
 * toast asking the user to send that id for payment instructions.
 */
package com.BradeMex.Teacher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class CopyIdListener implements View.OnClickListener {
    public final Context context;
    public final String deviceId;

    public CopyIdListener(Context context, String deviceId) {
        this.context = context;
        this.deviceId = deviceId;
    }

    @Override
    public void onClick(View v) {
            try {
                // deviceId is joined into the copied text, so a null id is copied as "null". Any
                // failure, such as a missing clipboard service, is swallowed, so the click cannot
                // crash the screen.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("dev_id_dr_eng", "My Dr. English App Device  ID = " + deviceId);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "ID has been copied! " +
                        "Please email us your ID at 'support@mail.example' for further payment instruction!", Toast.LENGTH_SHORT).show();

            } catch (Exception ignored) {
            }
    }
}
