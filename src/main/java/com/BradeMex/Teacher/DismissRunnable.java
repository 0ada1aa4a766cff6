/*
 * Closes the dialog it was built with each time it runs, so the dismissal can be handed around as
 * a Runnable.
 */
package com.BradeMex.Teacher;

import android.app.Dialog;

public final class DismissRunnable implements Runnable {

    public final Dialog dialog;

    public DismissRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }

}
