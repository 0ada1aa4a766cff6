// Stand-in for the hosted sign-in client's sign-in result.
package com.google.firebase.auth;

/**
 * This stub makes it a class with a public field; Firebase's AuthResult is an interface read
 * through getUser().
 */
public class AuthResult {
    public final FirebaseUser user;

    public AuthResult(FirebaseUser user) {
        this.user = user;
    }
}
