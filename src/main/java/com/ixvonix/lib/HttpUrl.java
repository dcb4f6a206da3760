/*
 * Holds a URL whose parts arrive already split. The constructor stores them, checks the port, and
 * sets up six lazily computed values through UrlComponentLambda modes 0 to 5, five of which are
 * kept in fields and evaluated on first access. Equality, hashing and toString all use only the
 * url string, so two instances built from different parts are still equal when their url strings
 * match.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class HttpUrl {

    public final String host;
    public final Lazy hostIdn;
    public final boolean isHttps;
    public final String password;
    public final UrlProtocol protocol;
    public final int port;
    public final ArrayList pathSegments;
    public final Lazy pathSegmentsDecoded;
    public final Lazy encodedPath;
    public final Lazy encodedQuery;
    public final Lazy queryNamesAndValues;
    public final String url;
    public final String username;

    public HttpUrl(UrlProtocol scheme, String host, int port, ArrayList encodedPathSegments, AnalyticsAware encodedQueryNamesAndValues, String fragment, String username, String password, boolean isHttps, String url) {
        Intrinsics.checkNotNullParameter(scheme, "protocol");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(encodedQueryNamesAndValues, "parameters");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.protocol = scheme;
        this.host = host;
        this.port = port;
        this.pathSegments = encodedPathSegments;
        this.username = username;
        this.password = password;
        this.isHttps = isHttps;
        this.url = url;
        // Accepts 0 through 65535, with 0 meaning not set per the message. For example, 8080
        // passes, while 65536 or -1 throws IllegalArgumentException.
        if (!(port >= 0 && port < 65536 || port == 0)) {
            throw new IllegalArgumentException("port must be between 0 and 65535, or 0 if not set".toString());
        }
        this.encodedPath = ux0.u(new UrlComponentLambda(this, 2));
        this.encodedQuery = ux0.u(new UrlComponentLambda(this, 4));
        ux0.u(new UrlComponentLambda(this, 3));
        this.queryNamesAndValues = ux0.u(new UrlComponentLambda(this, 5));
        this.pathSegmentsDecoded = ux0.u(new UrlComponentLambda(this, 1));
        this.hostIdn = ux0.u(new UrlComponentLambda(this, 0));
    }

    @Override
    public final boolean equals(Object other) {
        // Any HttpUrl, including subclasses, is compared only by its url string, which keeps
        // equals consistent with hashCode.
        if (this != other) {
            if (other == null || !HttpUrl.class.isAssignableFrom(other.getClass())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, ((HttpUrl) other).url)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
