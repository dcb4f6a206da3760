// Stand-in for firebase-messaging internal store (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class InstanceStore {
    public InstanceStore(android.content.Context p0, boolean p1) { }
}
