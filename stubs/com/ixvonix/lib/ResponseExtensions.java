// Stand-in for io.ktor.client.statement.HttpResponseKt (Ktor client, not served here), under the name the app's build
// gives it: a response's request, which here has nothing to give.
package com.ixvonix.lib;

public final class ResponseExtensions {
    private ResponseExtensions() {
    }

    public static RetryRequest getRequest(HttpMessageInfo response) {
        return new RetryRequest();
    }
}
