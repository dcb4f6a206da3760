// Stand-in for io.ktor.client.network.sockets.SocketTimeoutException (Ktor client, not served here), under the name the app's build gives it: a read that took too long.
package com.ixvonix.lib;

import java.io.IOException;

public class ReadTimeoutException extends IOException {
    public ReadTimeoutException(String message) {
        super(message);
    }
}
