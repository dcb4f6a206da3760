// Stand-in for io.ktor.http.HttpStatusCode (not served here), under the name the app's build gives it: only the members
// that the app's files use: an HTTP status and its code.
package com.ixvonix.lib;

public class StatusCode {
    public static final StatusCode FOUND = new StatusCode(302);
    public static final StatusCode MOVED_PERMANENTLY = new StatusCode(301);
    public static final StatusCode PERMANENT_REDIRECT = new StatusCode(308);
    public static final StatusCode SEE_OTHER = new StatusCode(303);
    public static final StatusCode TEMPORARY_REDIRECT = new StatusCode(307);
    public final int value;

    public StatusCode(int value) {
        this.value = value;
    }
}
