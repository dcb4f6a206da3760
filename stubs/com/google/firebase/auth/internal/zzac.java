// Stand-in for com.google.firebase.auth.internal.zzac (Firebase Auth, not served here): only the members that the app's files use, doing nothing.
package com.google.firebase.auth.internal;

public class zzac {
    public static Object CREATOR;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public Object n;
}
