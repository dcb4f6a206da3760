// Stand-in for com.google.firebase.auth.internal.GenericIdpActivity (Firebase Auth, not served here): only the members that the app's files use, doing nothing.
package com.google.firebase.auth.internal;

public class GenericIdpActivity {
    public <T> T getPackageManager() { return null; }
}
