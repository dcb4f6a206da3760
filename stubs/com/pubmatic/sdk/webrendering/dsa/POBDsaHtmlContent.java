// Stand-in for com.pubmatic.sdk.webrendering.dsa.POBDsaHtmlContent (PubMatic OpenWrap SDK, not served here): only the members that the app's files use, doing nothing.
package com.pubmatic.sdk.webrendering.dsa;

public class POBDsaHtmlContent {
    public static class OnContentListener {
    }
    public static void b(android.content.Context p0, com.pubmatic.sdk.webrendering.dsa.POBDsaHtmlContent p1, com.pubmatic.sdk.webrendering.dsa.POBDsaHtmlContent.OnContentListener p2) { }
    public static void c(java.lang.String p0, com.pubmatic.sdk.webrendering.dsa.POBDsaHtmlContent p1, com.pubmatic.sdk.webrendering.dsa.POBDsaHtmlContent.OnContentListener p2) { }
}
