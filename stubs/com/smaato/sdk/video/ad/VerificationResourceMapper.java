// Stand-in for com.smaato.sdk.video.ad.VerificationResourceMapper (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.ad;

public class VerificationResourceMapper {
    public static void a(java.util.HashMap p0, com.smaato.sdk.video.vast.model.Verification p1, com.smaato.sdk.video.vast.model.JavaScriptResource p2) { }
}
