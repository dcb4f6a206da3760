// Stand-in for io.ktor.client.statement.HttpResponsePipeline (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class InterceptorPipeline {
    public void intercept(Object p0, Object p1) { }
}
