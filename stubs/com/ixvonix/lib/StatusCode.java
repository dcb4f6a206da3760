// Stand-in for io.ktor.http.HttpStatusCode (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class StatusCode {
    public static Object FOUND;
    public static Object MOVED_PERMANENTLY;
    public static Object PERMANENT_REDIRECT;
    public static Object SEE_OTHER;
    public static Object TEMPORARY_REDIRECT;
    public Object value;
}
