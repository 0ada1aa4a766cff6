// Stand-in for the hosted sign-in client's user.
package com.google.firebase.auth;

public class FirebaseUser {
}
