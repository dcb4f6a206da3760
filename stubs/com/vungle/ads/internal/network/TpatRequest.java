// Stand-in for com.vungle.ads.internal.network.TpatRequest (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads.internal.network;

public class TpatRequest {
}
