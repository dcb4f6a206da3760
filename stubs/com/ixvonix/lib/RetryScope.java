// Stand-in for io.ktor.client.plugins.HttpRequestRetry.ShouldRetryContext (Ktor client, not served here), under the name the app's build gives it: the receiver of a retry predicate; the app reads nothing of it.
package com.ixvonix.lib;

public class RetryScope {
}
