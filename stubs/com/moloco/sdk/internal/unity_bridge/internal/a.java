// Stand-in for com.moloco.sdk.internal.unity_bridge.internal.a (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.internal.unity_bridge.internal;

public class a {
    public static void a(com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback p0, java.lang.String p1, com.moloco.sdk.publisher.MolocoAdError.AdCreateError p2) { }
}
