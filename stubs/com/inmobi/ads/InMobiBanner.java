// Stand-in for the InMobi SDK (not served here): an ad SDK is not rebuilt. A banner loads nothing
// and reports no fill to its listener on the main thread.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;
import com.inmobi.ads.listeners.BannerAdEventListener;
import kotlin.jvm.functions.Function0;

public class InMobiBanner extends RelativeLayout {
    private final long placementId;
    private BannerAdEventListener listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
    }

    public long getPlacementId() {
        return placementId;
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void load(Context context) {
        BannerAdEventListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                l.onAdLoadFailed(this, new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL)));
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }

    /** A task of the SDK's own, run on a banner (the app's shrunk build names it a): it just runs. */
    public static void a(InMobiBanner banner, Function0<?> task) {
        task.invoke();
    }
}
