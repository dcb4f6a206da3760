// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class RemoteConfigFetcher {
    public Object executor;
    public Object fetchedConfigsCache;
    public Object settings;
    public <T> T fetchFromBackend(java.lang.String p0, java.lang.String p1, java.util.Date p2, java.util.HashMap p3) { return null; }
}
