// Stand-in for com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.mvvm.model.imagead;

public class ImageAdContentView {
    public static <T> T b(com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView p0, android.view.View.OnClickListener p1, android.view.View p2) { return null; }
}
