// Stand-in for io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.ads.networks.gam;

public class InternalGAMFullscreenAdPresentListener {
}
