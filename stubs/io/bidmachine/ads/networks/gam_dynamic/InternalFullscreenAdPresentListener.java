// Stand-in for io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.ads.networks.gam_dynamic;

public class InternalFullscreenAdPresentListener {
}
