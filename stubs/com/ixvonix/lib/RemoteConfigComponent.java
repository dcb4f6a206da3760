// Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class RemoteConfigComponent {
    public <T> T getDefault() { return null; }
}
