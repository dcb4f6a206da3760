// Stand-in for the InMobi SDK (not served here): an ad SDK is not rebuilt. A banner loads nothing
// and reports no fill to its listener on the main thread.
package com.inmobi.ads;

/** What a loaded ad says of itself. No ad loads, so none is ever made. */
public class AdMetaInfo {
    private AdMetaInfo() {
    }
}
