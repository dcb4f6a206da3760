// Stand-in for com.google.firebase.auth.GoogleAuthCredential (Firebase Auth, not served here): only the members that the app's files use, doing nothing.
package com.google.firebase.auth;

public class GoogleAuthCredential {
}
