// Stand-in for ktor pipeline interceptor lambda (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class ResponseInterceptor {
    public ResponseInterceptor(int p0, Object p1) { }
}
