// Stand-in for the hosted sign-in client: anonymous sign-in only.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    /** The signed-in user; null until signed in. */
    public FirebaseUser f;
    /** Set by a test: sign-in then fails with it, as on a device that is offline. */
    public Exception offlineError;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Signs in anonymously: a completed task, successful unless offlineError is set. */
    public Task<AuthResult> c() {
        // The task is already complete in this stub; Firebase finishes sign-in later, after a
        // server round trip.
        if (offlineError != null) return Tasks.forException(offlineError);
        f = new FirebaseUser();
        return Tasks.forResult(new AuthResult(f));
    }
}
