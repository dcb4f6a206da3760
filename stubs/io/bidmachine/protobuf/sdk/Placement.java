// Stand-in for io.bidmachine.protobuf.sdk.Placement (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.protobuf.sdk;

public class Placement {
    public static class Builder {
    }
}
