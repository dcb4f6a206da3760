// Stand-in for Firebase Auth (firebase-auth, not served here): a sign-in service is not rebuilt;
// it answers signed-out, and a sign-in fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** The signed-in user (the app's shrunk build reads the field f): always null here. */
    public FirebaseUser f;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return getInstance();
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    /** Signing in needs the server, so it fails and the user stays signed out. */
    public Task<Object> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseException("Sign-in is not available."));
    }

    /** Signs out (the app's shrunk build names signOut so). */
    public void b() {
        f = null;
    }

    /** The user's id token (the app's shrunk build names getAccessToken so): none without a user. */
    public Task<Object> c(FirebaseUser user) {
        return Tasks.forException(new FirebaseException("No user is signed in."));
    }
}
