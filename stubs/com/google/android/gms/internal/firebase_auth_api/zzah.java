// Stand-in for com.google.android.gms.internal.firebase_auth_api.zzah (Firebase Auth, not served here): only the members that the app's files use, doing nothing.
package com.google.android.gms.internal.firebase_auth_api;

public class zzah {
    public static boolean zzc(java.lang.String p0) { return false; }
}
