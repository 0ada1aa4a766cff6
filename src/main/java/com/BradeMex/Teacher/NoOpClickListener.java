/*
 * Click listener whose onClick does nothing; MainActivity attaches it to emptyText.
 */
package com.BradeMex.Teacher;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
