// Stand-in for com.google.android.gms.internal.firebase_auth_api.zzach (Firebase Auth, not served here): only the members that the app's files use, doing nothing.
package com.google.android.gms.internal.firebase_auth_api;

public class zzach {
    public static boolean zzb(java.lang.Exception p0) { return false; }
    public static boolean zzc(java.lang.Exception p0) { return false; }
}
