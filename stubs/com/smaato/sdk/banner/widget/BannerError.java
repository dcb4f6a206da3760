// Stand-in for the Smaato SDK (not served here): an ad SDK is not rebuilt. A banner loads nothing
// and reports no fill to its listener on the main thread.
package com.smaato.sdk.banner.widget;

public enum BannerError {
    NO_AD_AVAILABLE, INVALID_REQUEST, NETWORK_ERROR, INTERNAL_ERROR, CREATIVE_RESOURCE_EXPIRED
}
