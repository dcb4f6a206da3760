// Stand-in for io.bidmachine.media3.common.util.TimestampAdjuster (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.common.util;

public class TimestampAdjuster {
}
