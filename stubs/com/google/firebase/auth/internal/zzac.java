// Stand-in for com.google.firebase.auth.internal.zzac (Firebase Auth, not served here): only the members that the app's files use, doing nothing.
package com.google.firebase.auth.internal;

public class zzac {
}
