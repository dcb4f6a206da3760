// Stand-in for com.amazon.aps.ads.util.adview.ApsAdViewBase (Amazon Publisher Services SDK, not served
// here): the web view that shows its ads. No ad is shown; the app's lambda only hands one on.
package com.amazon.aps.ads.util.adview;

import android.content.Context;
import android.webkit.WebView;

public class ApsAdViewBase extends WebView {
    public ApsAdViewBase(Context context) {
        super(context);
    }

    /** A scroll hook of the ad view: nothing to do without an ad. */
    public static void c(ApsAdViewBase view) {
    }
}
