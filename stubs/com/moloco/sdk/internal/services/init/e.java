// Stand-in for com.moloco.sdk.internal.services.init.e (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.internal.services.init;

public class e {
}
