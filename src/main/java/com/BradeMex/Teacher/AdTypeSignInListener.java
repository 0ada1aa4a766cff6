/*
 * Completion listener for a sign-in task. It attaches AdTypeListener to the "adType" path only
 * when the task succeeds.
 */
package com.BradeMex.Teacher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * After the repeated anonymous sign-in succeeds, reads "adType" into prefs.
 */
public final class AdTypeSignInListener implements OnCompleteListener<AuthResult> {
    @Override
    public void onComplete(Task<AuthResult> task) {
        // A failed sign-in leaves the previously saved adType unchanged.
        if (task.isSuccessful()) {
            i6.i_2.a().b("adType").b(new AdTypeListener());
        }
    }
}
