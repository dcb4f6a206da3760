/*
 * Packages a deferred call as a Runnable. The constructor stores three untyped arguments and an
 * integer selector. Later, run() switches on that selector, casts the arguments and hands them to
 * one fixed SDK method for that case. Nothing is checked at construction, so if the selector and
 * the stored objects do not match, a ClassCastException appears only when run() executes. The
 * fields are final and this class changes no state, so running an instance again repeats the same
 * call with the same arguments.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.InputEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.p4$c;
import com.ironsource.w6$a;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.internal.unity_bridge.internal.a$a;
import com.moloco.sdk.publisher.MolocoAdError;
import com.pubmatic.sdk.webrendering.dsa.POBDsaHtmlContent;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import java.util.List;

import org.json.JSONObject;

/*
 * Runs one of several deferred SDK calls, chosen by type, with the three captured arguments.
 */
public final class DeferredCallback
implements Runnable {
    /**
     * Chooses the branch in run(). Values 0 to 22 each have their own case, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int type;
    /**
     * The arguments are stored as Object and cast only inside run(), so the runtime types they
     * need depend on type. For example, with type 15, first must be a Context, second a
     * LevelPlayInitRequest and third a LevelPlayInitListener.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The parameter order differs from the field order: type comes last here. No argument is
     * validated, and a null is stored as given; since a cast of null succeeds, the null reaches
     * the target method when run() executes.
     */
    public DeferredCallback(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Each case casts the fields it needs and returns right after its single call, so one
        // target method runs per invocation. An exception thrown by the callee propagates out of
        // run() unchanged.
        switch (this.type) {
            case 0: {
                com.ironsource.ml ml = (com.ironsource.ml) this.third;
                com.ironsource.ml.m((LevelPlayAdInfo) this.first, (LevelPlayAdError) this.second, ml);
                return;
            }
            case 1: {
                Long value = (Long) this.second;
                Object object = this.third;
                com.applovin.impl.sdk.n.a((com.applovin.impl.sdk.n) this.first, value, object);
                return;
            }
            case 2: {
                // Cases 2 and 3 both call a on the same receiver type with a Pair in second. The
                // static type of the cast third argument selects which overload is bound at
                // compile time: Exception here, the fh class in case 3.
                Pair pair = (Pair) this.second;
                Exception exception = (Exception) this.third;
                ((com.vallania.sdk.video.exo.n1) this.first).a(pair, exception);
                return;
            }
            case 3: {
                Pair pair = (Pair) this.second;
                com.vallania.sdk.video.guava.fh fh = (com.vallania.sdk.video.guava.fh) this.third;
                ((com.vallania.sdk.video.exo.n1) this.first).a(pair, fh);
                return;
            }
            case 4: {
                com.ironsource.p4.d d = (com.ironsource.p4.d) this.third;
                p4$c.b((com.ironsource.p4) this.first, (String) this.second, d);
                return;
            }
            case 5: {
                com.vallania.sdk.video.guava.qh qh = (com.vallania.sdk.video.guava.qh) this.second;
                com.vallania.sdk.video.guava.fh fh = (com.vallania.sdk.video.guava.fh) this.third;
                ((com.vallania.sdk.video.guava.ph) this.first).a(qh, fh);
                return;
            }
            case 6: {
                InputEvent inputEvent = (InputEvent) this.third;
                com.applovin.impl.sdk.r.b((com.applovin.impl.sdk.r) this.first, (List) this.second, inputEvent);
                return;
            }
            case 7: {
                com.applovin.impl.b b = (com.applovin.impl.b) this.second;
                com.applovin.impl.g4 g4 = (com.applovin.impl.g4) this.third;
                com.applovin.impl.r1.o((com.applovin.impl.r1) this.first, b, g4);
                return;
            }
            case 8: {
                Runnable runnable = (Runnable) this.third;
                com.applovin.impl.s3.d((com.applovin.impl.s3) this.first, (String) this.second, runnable);
                return;
            }
            case 9: {
                List list = (List) this.third;
                com.applovin.impl.s3.g((com.applovin.impl.s3) this.first, (View) this.second, list);
                return;
            }
            case 10: {
                com.inmobi.media.tc tc = (com.inmobi.media.tc) this.second;
                InMobiAdRequestStatus inMobiAdRequestStatus = (InMobiAdRequestStatus) this.third;
                // The receiver is cast to C0 while the static method belongs to tc, and the tc
                // instance travels in second.
                com.inmobi.media.tc.a((com.inmobi.media.C0) this.first, tc, inMobiAdRequestStatus);
                return;
            }
            case 11: {
                Activity activity = (Activity) this.third;
                com.applovin.impl.u0.b((com.applovin.impl.u0) this.first, (com.applovin.impl.q0) this.second, activity);
                return;
            }
            case 12: {
                com.inmobi.media.Ba ba = (com.inmobi.media.Ba) this.second;
                Context context = (Context) this.third;
                com.inmobi.media.w5.a((com.inmobi.media.w5) this.first, ba, context);
                return;
            }
            case 13: {
                View view = (View) this.second;
                View otherView = (View) this.third;
                w6$a.b((com.ironsource.w6) this.first, view, otherView);
                return;
            }
            case 14: {
                JSONObject jSONObject = (JSONObject) this.second;
                Error error = (Error) this.third;
                com.inmobi.media.wc.b((InMobiUnifiedIdInterface) this.first, jSONObject, error);
                return;
            }
            case 15: {
                LevelPlayInitListener levelPlayInitListener = (LevelPlayInitListener) this.third;
                // Here first is a Context rather than an SDK object. It goes to the static method
                // together with the init request and the listener.
                com.ironsource.wm.d((Context) this.first, (LevelPlayInitRequest) this.second, levelPlayInitListener);
                return;
            }
            case 16: {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.third;
                com.ironsource.x5.I((com.ironsource.x5) this.first, (View) this.second, layoutParams);
                return;
            }
            case 17: {
                com.applovin.impl.sdk.ad.b b = (com.applovin.impl.sdk.ad.b) this.third;
                // first is cast to the k class while the static method lives on x6, so building
                // this case needs a k instance in first and a String in second.
                com.applovin.impl.x6.b((com.applovin.impl.sdk.k) this.first, (String) this.second, b);
                return;
            }
            case 18: {
                AppLovinPostbackListener postbackListener = (AppLovinPostbackListener) this.third;
                com.applovin.impl.y7.f((com.applovin.impl.y7) this.first, (com.applovin.impl.sdk.network.e) this.second, postbackListener);
                return;
            }
            case 19: {
                List list = (List) this.third;
                com.applovin.impl.z1.b((com.applovin.impl.z1) this.first, (com.applovin.impl.y1) this.second, list);
                return;
            }
            case 20: {
                String adUnitId = (String) this.second;
                MolocoAdError.AdCreateError adCreateError = (MolocoAdError.AdCreateError) this.third;
                // Cases 20 and 21 take the same callback and ad unit id. They differ in the error
                // type carried in third and in the class whose static method receives them.
                com.moloco.sdk.internal.unity_bridge.internal.a.a((MolocoUnityLoadCallback) this.first, adUnitId, adCreateError);
                return;
            }
            case 21: {
                String adUnitId = (String) this.second;
                MolocoAdError molocoAdError = (MolocoAdError) this.third;
                a$a.a((MolocoUnityLoadCallback) this.first, adUnitId, molocoAdError);
                return;
            }
            case 22: {
                POBDsaHtmlContent.OnContentListener onContentListener = (POBDsaHtmlContent.OnContentListener) this.third;
                // first is a String in case 22 but a Context in the default branch, so any
                // selector outside 0 to 22 must be built with a Context in first.
                POBDsaHtmlContent.c((String) this.first, (POBDsaHtmlContent) this.second, onContentListener);
                return;
            }
            default: {
                // Also reached by any unlisted selector such as 23 or -1, so an out-of-range type
                // still makes a call instead of doing nothing.
                POBDsaHtmlContent.OnContentListener onContentListener = (POBDsaHtmlContent.OnContentListener) this.third;
                POBDsaHtmlContent.b((Context) this.first, (POBDsaHtmlContent) this.second, onContentListener);
                return;
            }
        }
    }
}
