// Stand-in for com.tonyodev.fetch2core.Func (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class FetchResultCallback {
    public <T> T onResult(Object p0) { return null; }
}
