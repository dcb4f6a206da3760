// Stand-in for Firebase Auth (firebase-auth, not served here): a sign-in service is not rebuilt;
// no one is ever signed in.
package com.google.firebase.auth;

/** A Google account's tokens, as the app hands them to sign-in. */
public class GoogleAuthCredential extends AuthCredential {
    private final String idToken;
    private final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "google.com";
    }

    public String getIdToken() {
        return idToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
