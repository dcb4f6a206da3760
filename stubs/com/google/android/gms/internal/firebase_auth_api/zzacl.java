// Stand-in for com.google.android.gms.internal.firebase_auth_api.zzacl (Firebase Auth, not served here): only the members that the app's files use, doing nothing.
package com.google.android.gms.internal.firebase_auth_api;

public class zzacl {
    public static void zzb(Object p0, java.lang.String p1) { }
}
