// Stand-in for com.vungle.ads.internal.ui.view.MediaView (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads.internal.ui.view;

public class MediaView {
    public MediaView(android.content.Context p0) { }
}
