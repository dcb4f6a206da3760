// Stand-in for io.ktor.http.HttpMessage (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public interface HttpMessageInfo {
}
