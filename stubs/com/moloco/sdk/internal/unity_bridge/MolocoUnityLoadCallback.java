// Stand-in for com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.internal.unity_bridge;

public class MolocoUnityLoadCallback {
}
