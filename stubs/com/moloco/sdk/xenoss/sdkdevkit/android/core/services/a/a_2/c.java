// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2;

public class c {
}
