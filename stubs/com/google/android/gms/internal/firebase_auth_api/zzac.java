// Stand-in for com.google.android.gms.internal.firebase_auth_api.zzac (Firebase Auth, not served here): only the members that the app's files use, doing nothing.
package com.google.android.gms.internal.firebase_auth_api;

public class zzac {
    public static Object zza(char p0) { return null; }
}
