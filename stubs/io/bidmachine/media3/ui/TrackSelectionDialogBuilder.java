// Stand-in for io.bidmachine.media3.ui.TrackSelectionDialogBuilder (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.ui;

public class TrackSelectionDialogBuilder {
    public static void b(io.bidmachine.media3.ui.TrackSelectionDialogBuilder p0, io.bidmachine.media3.ui.TrackSelectionView p1, android.content.DialogInterface p2, int p3) { }
}
