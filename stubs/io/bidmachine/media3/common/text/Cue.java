// Stand-in for io.bidmachine.media3.common.text.Cue (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.common.text;

public class Cue {
    public static <T> T fromBundle(android.os.Bundle p0) { return null; }
    public <T> T toBinderBasedBundle() { return null; }
    public <T> T toSerializableBundle() { return null; }
}
