// Stand-in for io.bidmachine.protobuf.sdk.ContextualData (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.protobuf.sdk;

public class ContextualData {
    public static class ImpressionData {
        public static class Builder {
        }
    }
    public static class Builder {
        public <T> T setData(io.bidmachine.protobuf.sdk.ContextualData.ImpressionData.Builder p0) { return null; }
    }
}
