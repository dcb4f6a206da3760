// Stand-in for Firebase Auth (firebase-auth, not served here): a sign-in service is not rebuilt;
// no one is ever signed in, so no user is ever made.
package com.google.firebase.auth;

import android.net.Uri;
import com.google.firebase.FirebaseApp;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();

    /** The app the user signed in to (the app's shrunk build names getApp so). */
    public abstract FirebaseApp O0();
}
