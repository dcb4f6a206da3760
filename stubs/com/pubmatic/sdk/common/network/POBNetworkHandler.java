// Stand-in for com.pubmatic.sdk.common.network.POBNetworkHandler (PubMatic OpenWrap SDK, not served here): only the members that the app's files use, doing nothing.
package com.pubmatic.sdk.common.network;

public class POBNetworkHandler {
    public static interface POBNetworkResultListener {
    }
}
