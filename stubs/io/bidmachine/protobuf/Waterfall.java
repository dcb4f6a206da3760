// Stand-in for io.bidmachine.protobuf.Waterfall (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.protobuf;

public class Waterfall {
    public static class Result {
        public static class EstimatedPrice {
        }
    }
}
