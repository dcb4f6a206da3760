// Stand-in for io.ktor.client.plugins.HttpRequestTimeoutException (Ktor client, not served here), under the name the app's build gives it: a request that took too long.
package com.ixvonix.lib;

import java.io.IOException;

public class RequestTimeoutException extends IOException {
    public RequestTimeoutException(String message) {
        super(message);
    }
}
