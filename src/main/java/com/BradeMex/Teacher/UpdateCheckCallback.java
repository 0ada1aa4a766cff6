/*
 * Takes the Update object from the delivered snapshot, keeps it in MainActivity.updateInfo, and
 * compares its code with the installed app's versionCode. When the code is numerically higher, it
 * shows an UpdateDialog that cannot be cancelled.
 */
package com.BradeMex.Teacher;

import androidx.fragment.app.DialogFragment;

public final class UpdateCheckCallback implements i6.p_2 {

    public final MainActivity activity;

    public UpdateCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(i6.c_2 dataSnapshot) {
        try {

            MainActivity.updateInfo = dataSnapshot.c(Update.class);

            int version = activity.getApplicationContext().getPackageManager().getPackageInfo(activity.getApplicationContext().getPackageName (), 0).versionCode;
            Update update = MainActivity.updateInfo;

            // A null record, a code that is not a number, or a failed package lookup all end
            // silently in the catch, and nothing is shown. For example, with code "12" and
            // versionCode 11 the dialog shows, and with "11" it does not.
            if (update != null && Integer.parseInt(update.getCode()) > version) {
                DialogFragment dialog = new UpdateDialog();
                dialog.setCancelable(false);
                dialog.show(activity.getSupportFragmentManager(), "Tag");
            }

        } catch (Exception e) {}
    }

    @Override
    public void a(i6.d databaseError) {}

}
