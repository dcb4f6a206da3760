// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class RemoteConfigClient {
    public <T> T peekConfig() { return null; }
}
