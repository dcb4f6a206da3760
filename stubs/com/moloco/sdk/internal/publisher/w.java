// Stand-in for com.moloco.sdk.internal.publisher.w (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.internal.publisher;

public class w {
    public static <T> T b(com.moloco.sdk.publisher.MolocoInitializationListener p0, com.moloco.sdk.publisher.MolocoInitStatus p1) { return null; }
}
