// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID, not served here): only the members that the app's files use, doing nothing.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    public Object b;
    public String f() { return null; }
}
