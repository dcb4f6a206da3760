/*
 * Runnable that passes a test-suite activity and a LevelPlay banner view to one of two static
 * helpers on com.ironsource.mv. The mode given at construction picks the helper, and the object
 * can be handed to any executor or handler to run later.
 */
package com.ixvonix.lib;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;

public final class BannerViewRunnable implements Runnable
{
    public final int mode;
    public final TestSuiteActivity activity;
    public final LevelPlayBannerAdView bannerView;
    
    public BannerViewRunnable(final TestSuiteActivity activity, final LevelPlayBannerAdView bannerView, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.bannerView = bannerView;
    }
    
    @Override
    public final void run() {
        // Mode 0 calls c, and every other mode calls d.
        switch (this.mode) {
            default: {
                com.ironsource.mv.d(this.activity, this.bannerView);
                return;
            }
            case 0: {
                com.ironsource.mv.c(this.activity, this.bannerView);
                return;
            }
        }
    }
}
