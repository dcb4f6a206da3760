// Stand-in for io.bidmachine.nativead.view.NativeAdOverlayContainer (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.nativead.view;

public class NativeAdOverlayContainer {
    public static void a(io.bidmachine.PrivacySheetData p0, android.view.View p1) { }
}
