/*
 * Runnable that defers one call into an ad SDK. The kind value picks the call, and receiver and
 * argument are cast to the types that call needs. Only whoever builds the runnable ties kind to
 * matching objects, so a mismatched pair fails with ClassCastException when run, not when built.
 * Kinds 0 to 28 each have a case, and any other value, negative ones included, falls to the
 * default.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.l;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.inmobi.ads.InMobiAudio;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayAdSize;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.unity3d.mediation.rewarded.LevelPlayReward;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DispatchRunnable2(int i, Object obj, Object obj2) {
        kind = i;
        receiver = obj;
        argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Most branches pass receiver as the first argument to a static method of its own class.
        // Kinds 1, 3, 18, 19 and 20 instead call an instance method on receiver, so a null
        // receiver there throws NullPointerException before any SDK code runs.
        switch (kind) {
            case 0:
                com.applovin.impl.h2.a((com.applovin.impl.h2) this.receiver, (Context) this.argument);
                return;
            case 1:
                ((com.vallania.sdk.video.guava.h2) this.receiver).b((String) this.argument);
                return;
            case 2:
                com.ironsource.hm.k((com.ironsource.hm) this.receiver, (LevelPlayReward) this.argument);
                return;
            case 3:
                ((com.vallania.sdk.video.exo.i0) this.receiver).b((com.vallania.sdk.video.exo.e2) this.argument);
                return;
            case 4:
                com.ironsource.jj.h((com.ironsource.jj) this.receiver, (IronSourceError) this.argument);
                return;
            // Kinds 5 and 6 call two static methods of the same class, one with an initialization
            // configuration and one with a String.
            case 5:
                com.applovin.impl.sdk.k.n((com.applovin.impl.sdk.k) this.receiver, (AppLovinSdkInitializationConfiguration) this.argument);
                return;
            case 6:
                com.applovin.impl.sdk.k.b((com.applovin.impl.sdk.k) this.receiver, (String) this.argument);
                return;
            case 7:
                com.inmobi.media.k7.a((com.inmobi.media.k7) this.receiver, (com.inmobi.media.Tc) this.argument);
                return;
            case 8:
                l.a((l) this.receiver, (AppLovinBidTokenCollectionListener) this.argument);
                return;
            // Kinds 9 to 14 all call static methods of l2, each with a different listener
            // interface as receiver and a String, an error or an ad as argument.
            case 9:
                com.applovin.impl.l2.k((AppLovinPostbackListener) this.receiver, (String) this.argument);
                return;
            case 10:
                com.applovin.impl.l2.u((AppLovinNativeAdLoadListener) this.receiver, (AppLovinError) this.argument);
                return;
            case 11:
                com.applovin.impl.l2.j((AppLovinAdClickListener) this.receiver, (AppLovinAd) this.argument);
                return;
            case 12:
                com.applovin.impl.l2.f((AppLovinAdVideoPlaybackListener) this.receiver, (AppLovinAd) this.argument);
                return;
            case 13:
                com.applovin.impl.l2.D((AppLovinAdDisplayListener) this.receiver, (String) this.argument);
                return;
            case 14:
                com.applovin.impl.l2.n((AppLovinNativeAdEventListener) this.receiver, (AppLovinNativeAd) this.argument);
                return;
            case 15:
                com.ironsource.ld.b((com.ironsource.ld) this.receiver, (LevelPlayAdInfo) this.argument);
                return;
            case 16:
                com.ironsource.lj.c((com.ironsource.lj) this.receiver, (com.ironsource.zj) this.argument);
                return;
            case 17:
                com.ironsource.lj.b((com.ironsource.lj) this.receiver, (IronSourceError) this.argument);
                return;
            // Kinds 18, 19 and 20 share one receiver type and differ only by argument type and
            // method.
            case 18:
                ((com.vallania.sdk.video.guava.ls) this.receiver).a((com.vallania.sdk.video.guava.ns) this.argument);
                return;
            case 19:
                ((com.vallania.sdk.video.guava.ls) this.receiver).b((String) this.argument);
                return;
            case 20:
                ((com.vallania.sdk.video.guava.ls) this.receiver).a((Exception) this.argument);
                return;
            case 21:
                com.inmobi.media.m6.a((com.inmobi.media.m6) this.receiver, (Context) this.argument);
                return;
            // In kinds 22, 27 and 28 the roles are reversed: receiver holds the error or ad, and
            // argument holds the object whose class owns the called method.
            case 22:
                com.ironsource.ml.b((LevelPlayAdError) this.receiver, (com.ironsource.ml) this.argument);
                return;
            case 23:
                com.ironsource.ml.c((com.ironsource.ml) this.receiver, (LevelPlayBannerAdViewListener) this.argument);
                return;
            // Kinds 23 to 25 keep ml as receiver, unlike kind 22 just above.
            case 24:
                com.ironsource.ml.q((com.ironsource.ml) this.receiver, (String) this.argument);
                return;
            case 25:
                com.ironsource.ml.k((com.ironsource.ml) this.receiver, (LevelPlayAdSize) this.argument);
                return;
            // Kind 26 needs a boxed Long in argument; an Integer fails the cast even though both
            // are numbers.
            case 26:
                com.applovin.impl.sdk.n.b((com.applovin.impl.sdk.n) this.receiver, (Long) this.argument);
                return;
            case 27:
                com.ironsource.nj.b((IronSourceError) this.receiver, (com.ironsource.nj) this.argument);
                return;
            case 28:
                com.ironsource.nj.c((InterstitialAd) this.receiver, (com.ironsource.nj) this.argument);
                return;
            // Any unlisted kind lands here, so an out-of-range value still casts receiver to o1
            // and argument to InMobiAudio and fails at that point if they are other types.
            default:
                com.inmobi.media.o1.a((com.inmobi.media.o1) this.receiver, (InMobiAudio) this.argument);
                return;
        }
    }
}
