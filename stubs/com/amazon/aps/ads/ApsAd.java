// Stand-in for com.amazon.aps.ads.ApsAd (Amazon Publisher Services SDK, not served here): only the members that the app's files use, doing nothing.
package com.amazon.aps.ads;

public class ApsAd {
}
