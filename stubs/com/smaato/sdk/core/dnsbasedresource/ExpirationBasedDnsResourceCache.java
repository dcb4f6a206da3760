// Stand-in for com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.dnsbasedresource;

public class ExpirationBasedDnsResourceCache {
    public static <T> T b(java.util.Map p0) { return null; }
}
