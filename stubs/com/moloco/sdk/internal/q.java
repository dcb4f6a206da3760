// Stand-in for com.moloco.sdk.internal.q (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.internal;

public class q {
}
