// Stand-in for com.smaato.sdk.video.fi.NonNullConsumerUtils (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.fi;

public class NonNullConsumerUtils {
    public static void a(com.smaato.sdk.video.fi.NonNullConsumer p0, com.smaato.sdk.video.fi.NonNullConsumer p1, java.lang.Object p2) { }
}
