// Stand-in for io.bidmachine.CustomParams (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine;

public class CustomParams {
}
