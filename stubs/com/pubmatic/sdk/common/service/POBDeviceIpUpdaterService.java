// Stand-in for com.pubmatic.sdk.common.service.POBDeviceIpUpdaterService (PubMatic OpenWrap SDK, not served here): only the members that the app's files use, doing nothing.
package com.pubmatic.sdk.common.service;

public class POBDeviceIpUpdaterService {
    public static void b(com.pubmatic.sdk.common.service.POBDeviceIpUpdaterService p0, com.pubmatic.sdk.common.network.POBNetworkResult p1) { }
}
