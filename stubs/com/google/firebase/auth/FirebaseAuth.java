// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth, not served here): only the members that the app's files use, doing nothing.
package com.google.firebase.auth;

public class FirebaseAuth {
    public Object a;
    public Object f;
    public Object j;
    public <T> T c(com.google.firebase.auth.FirebaseUser p0) { return null; }
    public static Object getInstance() { return null; }
    public <T> T signInWithCredential(com.google.firebase.auth.GoogleAuthCredential p0) { return null; }
}
