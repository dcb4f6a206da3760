// Stand-in for io.ktor.client.request.HttpRequestBuilder (Ktor client, not served here), under the name the app's build gives it: a request being built; the app reads nothing of it.
package com.ixvonix.lib;

public class ScrollRequest {
}
