/*
 * Packs three unrelated deferred actions into one Runnable, chosen by the kind each constructor
 * fixes. Kind 0 releases a cached ad and queues a fresh load for its key. Kind 1 registers a push
 * token through PushRegistrar. Kind 2 resumes a suspended coroutine once and detaches its LiveData
 * observer. The four generic Object fields mean something different for each kind, so each
 * constructor's assignments decide how run casts them.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Serializable key;
    public final Object target;
    public final Object extra;
    public final Object owner;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Removing the key under AdController.lock keeps this change to loadingKeys
                // serialized with any other code that holds the same lock.
                synchronized (AdController.lock) {
                    ((AdController) this.owner).loadingKeys.remove((String) this.key);
                }
                Object obj = this.target;
                // Native ads and banner views are destroyed before their entry leaves the map,
                // while rewarded and interstitial ads have no destroy step and are only removed.
                // An object of any other type is left in the map.
                if (obj instanceof NativeAd) {
                    ((NativeAd) obj).destroy();
                    ((DelayedExpiringMap) this.extra).remove((String) this.key);
                } else if (!(obj instanceof RewardedAd) && !(obj instanceof InterstitialAd)) {
                    if (obj instanceof AdManagerAdView) {
                        ((AdManagerAdView) obj).destroy();
                        ((DelayedExpiringMap) this.extra).remove((String) this.key);
                    }
                } else {
                    ((DelayedExpiringMap) this.extra).remove((String) this.key);
                }
                // The follow-up, posted only when AdController has a handler, loads a fresh ad
                // for the released key.
                Handler handler = AdController.handler;
                if (handler != null) {
                    handler.post(() -> ((AdController) this.owner).preload(com.norsalix.art.PaintingApplication.instance, (String) this.key));
                    return;
                }
                return;
            // Kind 1 logs the attempt before checking the token, so the attempt event is recorded
            // even when nothing gets registered.
            case 1:
                String str = (String) this.key;
                Context context = (Context) this.target;
                EventLogger.logEvent("push", "push_reg_fcm_id", (String) null, "tech");
                try {
                    // TextUtils.isEmpty treats null and "" alike, so either returns without
                    // registering. Any exception from building or sending the request is logged as
                    // a failure event and swallowed.
                    if (!TextUtils.isEmpty(str)) {
                        PushRegistrar.register((PushRegistrar) this.owner, PushRequestBuilder.build(context, str), (String) this.extra);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    EventLogger.logEvent("push", "push_reg_fcm_id_fail", (String) null, "tech");
                    e.printStackTrace();
                    return;
                }
            default:
                // The flag makes this one-shot: once it is set, later runs do nothing, so the
                // continuation is resumed at most once.
                Ref.BooleanRef flagState = (Ref.BooleanRef) this.key;
                if (!flagState.element) {
                    flagState.element = true;
                    // The observer may still be null if it was never assigned; the coroutine is
                    // resumed with null either way.
                    Observer observer = (Observer) ((Ref.ObjectRef) this.target).element;
                    if (observer != null) {
                        ((MutableLiveData) this.owner).removeObserver(observer);
                    }
                    ((Continuation) this.extra).resumeWith((Object) null);
                    return;
                }
                return;
        }
    }

    /**
     * Kind 2 stores the flag, observer holder, continuation and LiveData in key, target, extra and
     * owner.
     */
    public DeferredTask(Ref.BooleanRef flagState, Ref.ObjectRef mutableState2, Continuation continuationHandle, MutableLiveData mutableLiveData) {
        this.kind = 2;
        this.key = flagState;
        this.target = mutableState2;
        this.extra = continuationHandle;
        this.owner = mutableLiveData;
    }

    /**
     * Kind 0 stores the ad object in target and the cache map in extra, so run can destroy the ad
     * and drop its key.
     */
    public DeferredTask(AdController adController, String str, Object obj, DelayedExpiringMap delayedExpiringMap) {
        this.kind = 0;
        this.owner = adController;
        this.key = str;
        this.target = obj;
        this.extra = delayedExpiringMap;
    }

    /**
     * Kind 1 stores the token as key, and str2 is passed unchanged as the last argument of
     * PushRegistrar.register.
     */
    public DeferredTask(PushRegistrar pushRegistrar, Context context, String str, String str2) {
        this.kind = 1;
        this.owner = pushRegistrar;
        this.target = context;
        this.key = str;
        this.extra = str2;
    }
}
