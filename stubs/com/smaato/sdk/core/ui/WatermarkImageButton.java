// Stand-in for com.smaato.sdk.core.ui.WatermarkImageButton (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.ui;

public class WatermarkImageButton {
    public static void a(com.smaato.sdk.core.ui.WatermarkImageButton p0, android.view.View p1) { }
}
