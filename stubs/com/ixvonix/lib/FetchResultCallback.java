// Stand-in for com.ixvonix.lib.FetchResultCallback (the Fetch2 download manager (fetch2, which the app's build holds under this name), not served here): only the members that the app's files use, doing nothing.
package com.ixvonix.lib;

public class FetchResultCallback {
    public <T> T onResult(Object p0) { return null; }
}
