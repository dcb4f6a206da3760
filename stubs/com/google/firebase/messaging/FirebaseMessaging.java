// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, not served here): only the members that the app's files use, doing nothing.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public Object a;
    public Object b;
    public Object g;
    public static Object l;
    public <T> T a() { return null; }
}
