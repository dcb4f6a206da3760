// Stand-in for io.ktor.client.HttpClient (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class HttpClientHost {
    public Object requestPipeline;
    public com.ixvonix.lib.InterceptorPipeline responsePipeline;
}
