// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.e (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public class e {
}
