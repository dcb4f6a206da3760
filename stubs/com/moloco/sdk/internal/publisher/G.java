// Stand-in for com.moloco.sdk.internal.publisher.G (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.internal.publisher;

public class G {
    public static <T> T a(com.moloco.sdk.internal.ortb.model.p p0) { return null; }
}
