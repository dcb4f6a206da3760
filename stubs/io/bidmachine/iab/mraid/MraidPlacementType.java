// Stand-in for io.bidmachine.iab.mraid.MraidPlacementType (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.iab.mraid;

public class MraidPlacementType {
}
