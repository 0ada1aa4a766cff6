package com.BradeMex.Teacher;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the dialog it holds; IdiomClickListener attaches it to the close text.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
