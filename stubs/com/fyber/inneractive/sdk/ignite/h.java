// Stand-in for com.fyber.inneractive.sdk.ignite.h (Fyber (DT Exchange) SDK, not served here): only the members that the app's files use, doing nothing.
package com.fyber.inneractive.sdk.ignite;

public class h {
}
