// Stand-in for io.ktor.client.plugins.ConnectTimeoutException (Ktor client, not served here), under the name the app's build gives it: a connection that took too long.
package com.ixvonix.lib;

import java.io.IOException;

public class ConnectTimeoutException extends IOException {
    public ConnectTimeoutException(String message) {
        super(message);
    }
}
