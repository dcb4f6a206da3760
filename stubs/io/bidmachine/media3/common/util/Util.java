// Stand-in for io.bidmachine.media3.common.util.Util (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.common.util;

public class Util {
}
