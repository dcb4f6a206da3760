// Stand-in for io.bidmachine.protobuf.InitRequest (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.protobuf;

public class InitRequest {
    public static class AndroidPlatformData {
        public static class Builder {
        }
    }
}
