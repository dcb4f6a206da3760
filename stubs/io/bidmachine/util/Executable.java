// Stand-in for io.bidmachine.util.Executable (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.util;

public interface Executable {
}
