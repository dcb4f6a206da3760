// Stand-in for io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.drm;

public class DrmSessionEventListener {
    public static class EventDispatcher {
        public <T> T drmKeysLoaded() { return null; }
        public <T> T drmKeysRemoved() { return null; }
        public <T> T drmKeysRestored() { return null; }
    }
    public static Object EventDispatcher;
}
