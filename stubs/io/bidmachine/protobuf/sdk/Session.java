// Stand-in for io.bidmachine.protobuf.sdk.Session (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.protobuf.sdk;

public class Session {
    public static class Context {
        public static class Builder {
        }
    }
    public static class Builder {
        public <T> T setContext(io.bidmachine.protobuf.sdk.Session.Context.Builder p0) { return null; }
    }
}
