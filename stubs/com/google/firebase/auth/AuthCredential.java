// Stand-in for Firebase Auth (firebase-auth, not served here): a sign-in service is not rebuilt;
// no one is ever signed in.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
