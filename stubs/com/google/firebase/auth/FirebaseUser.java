// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth, not served here): only the members that the app's files use, doing nothing.
package com.google.firebase.auth;

public class FirebaseUser {
    public <T> T O0() { return null; }
    public <T> T getDisplayName() { return null; }
    public boolean getPhotoUrl() { return false; }
}
