// Stand-in for com.google.android.gms.cloudmessaging.Rpc (Firebase Cloud Messaging (cloudmessaging), not served here): only the members that the app's files use, doing nothing.
package com.google.android.gms.cloudmessaging;

public class Rpc {
    public <T> T send(android.os.Bundle p0) { return null; }
}
