/*
 * Redirect helpers: the methods GET and HEAD, a plugin key named for HttpRedirect, and a status
 * check.
 */
package com.ixvonix.lib;

import java.util.Set;
import kotlin.collections.ArraysKt;

public abstract class HttpStatusUtils {
    public static final Set redirectMethods = ArraysKt.toSet(new RequestMethod[]{RequestMethod.GET, RequestMethod.HEAD});
    public static final PluginKey redirectPluginKey = PluginKeyFactory.create("io.ktor.client.plugins.HttpRedirect");

    public static final boolean isRedirect(StatusCode status) {
        int i = status.value;
        // Matches by numeric code only, so 301, 302, 303, 307 and 308 count, while 304 and any
        // other 3xx code do not.
        return i == StatusCode.MOVED_PERMANENTLY.value || i == StatusCode.FOUND.value || i == StatusCode.TEMPORARY_REDIRECT.value || i == StatusCode.PERMANENT_REDIRECT.value || i == StatusCode.SEE_OTHER.value;
    }
}
