// Stand-in for com.google.android.gms.internal.firebase_auth_api.zzafn (Firebase Auth, not served here): only the members that the app's files use, doing nothing.
package com.google.android.gms.internal.firebase_auth_api;

public class zzafn {
    public <T> T zza() { return null; }
}
