// Stand-in for the hosted sign-in client: anonymous sign-in only.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    /** The signed-in user; null until signed in. */
    public FirebaseUser f;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Signs in anonymously: a completed, successful task. */
    public Task<AuthResult> c() {
        f = new FirebaseUser();
        return Tasks.forResult(new AuthResult(f));
    }
}
