/*
 * Click listener that keeps one AlertDialog from construction and calls dismiss on it when
 * clicked, with no other state.
 */
package com.BradeMex.Teacher;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the dialog it holds; the close texts of the bank payment and idiom detail dialogs
 * use it.
 */
public final class DismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
