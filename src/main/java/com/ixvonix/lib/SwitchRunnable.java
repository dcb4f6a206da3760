/*
 * Packs one deferred call into a Runnable. caseId picks which call run makes, and first and second
 * carry its two arguments, cast to the types that case expects. A first argument of type
 * AddDiamondFragment takes priority over caseId. Several cases pass a result to an optional
 * callback and do nothing when that callback is null. Others forward both arguments to a static
 * helper of another class. A caseId with no matching case runs the default branch.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.model.FetchGroupInfo;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.util.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public final class SwitchRunnable implements Runnable {
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * The fields are final, so the same instance can be posted more than once and makes the same
     * call each time.
     */
    public SwitchRunnable(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    /** A follow-up posted for one screen object. */
    public SwitchRunnable(Object target, int i) {
        // The argument order differs from the three-argument constructor: target becomes first,
        // the case number comes second, and second stays null.
        this(i, target, null);
    }

    @Override
    public final void run() {
        // This check runs before the switch, so for this target type caseId is never looked at.
        if (this.first instanceof AddDiamondFragment) {
            // A second after the "+n" label was shown, it goes away again.
            AddDiamondFragment.syncState((AddDiamondFragment) this.first);
            return;
        }
        switch (this.caseId) {
            case 0:
                EventListenerNotifications.n((EventListenerNotifications) this.first, (Consumer) this.second);
                return;
            case 3:
                ((IntentReceiver) this.first).onIntent((Intent) this.second);
                return;
            case 4:
                FetchGroupInfo.a((ArrayList) this.first, (FetchGroupInfo) this.second);
                return;
            case 5:
                ValueHandler callback = (ValueHandler) this.first;
                // When the callback is null, the case returns without doing anything; second is
                // passed on without a cast.
                if (callback != null) {
                    callback.call(this.second);
                    return;
                }
                return;
            case 6:
                ((FetchResultCallback) this.first).onResult((List) this.second);
                return;
            case 7:
                ValueHandler callback2 = (ValueHandler) this.first;
                if (callback2 != null) {
                    // Unlike cases 5 and 8, second is cast to List here, so a non-list value fails
                    // at the cast.
                    callback2.call((List) this.second);
                    return;
                }
                return;
            case 8:
                ValueHandler callback3 = (ValueHandler) this.first;
                if (callback3 != null) {
                    callback3.call(this.second);
                    return;
                }
                return;
            case 9:
                FetchResultCallback fetchListener = (FetchResultCallback) this.first;
                if (fetchListener != null) {
                    // Each pair of a download and a value becomes a pair of that download's
                    // request and the same value, in list order. The new list is sized to the
                    // source list's size, since the source is a collection.
                    Iterable iterable = (ArrayList) this.second;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Pair keyValuePair : (Iterable<Pair>) iterable) {
                        arrayList.add(new Pair(((Download) keyValuePair.getFirst()).getRequest(), keyValuePair.getSecond()));
                    }
                    fetchListener.onResult(arrayList);
                    return;
                }
                return;
            case 11:
                ((ValueHandler) this.first).call((List) this.second);
                return;
            case 12:
                FetchResultCallback fetchListener2 = (FetchResultCallback) this.first;
                if (fetchListener2 != null) {
                    fetchListener2.onResult((Download) this.second);
                    return;
                }
                return;
            case 13:
                HashMap hashMap = (HashMap) this.second;
                FilePreferences.a((FilePreferences) this.first, hashMap);
                return;
            case 15:
                com.inmobi.media.H5.a((com.inmobi.media.H5) this.first, (com.inmobi.media.j8) this.second);
                return;
            case 16:
                HyBidAdvertisingId.b((HyBidAdvertisingId) this.first, (HyBidAdvertisingId.Listener) this.second);
                return;
            case 17:
                HyBidEndCardView.b((HyBidEndCardView) this.first, (CloseButtonListener) this.second);
                return;
            case 18:
                // Completes the task with what the provider returns, or fails it with any
                // Exception the provider throws, so a waiting task finishes in either case.
                TaskCompletionSource resultSource = (TaskCompletionSource) this.second;
                ValueProvider provider = (ValueProvider) this.first;
                try {
                    resultSource.setResult(provider.provide());
                    return;
                } catch (Exception providerError) {
                    resultSource.setException(providerError);
                    return;
                }
            case 19:
                ImageLoader.b((String) this.first, (ImageLoadListener) this.second);
                return;
            case 20:
                String source = (String) this.first;
                // The argument order flips here: the string held in first is passed as the
                // helper's second argument.
                ImageLoader.a((ValueConsumer) this.second, source);
                return;
            case 22:
                InMobiBanner.a((InMobiBanner) this.first, (Function0) this.second);
                return;
            case 23:
                InMobiSdk.c((SdkInitializationListener) this.first, (String) this.second);
                return;
            case 24:
                IntentLauncher.a((IntentLauncher) this.first, (Intent) this.second);
                return;
            case 25:
                Intents.a((Context) this.first, (Intent) this.second);
                return;
            case 26:
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                IronSourceThreadManager.b((Runnable) this.first, countDownLatch);
                return;
            case 28:
                com.inmobi.media.K8.a((com.inmobi.media.Y7) this.first, (com.inmobi.media.b8) this.second);
                return;
            default:
                // Reached for every caseId without its own case, including the gaps in the
                // numbering such as 1, 2, 10, 14, 21 and 27 and any number above 28.
                LevelPlayNativeAd.e((LevelPlayNativeAd) this.first, (IronSourceError) this.second);
                return;
        }
    }
}
