/*
 * Packs one deferred call into a Runnable: mode selects which receiver method to invoke, and
 * receiver, intArg and objectArg supply its arguments after casts to the types that mode expects.
 * The two constructors store the same fields and differ only in parameter order, so callers with
 * either argument order can build it. Instances share no state, and each run repeats the same
 * call. A receiver or argument of the wrong type for its mode fails with ClassCastException inside
 * run, not at construction.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Pair;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.smaato.sdk.interstitial.view.InterstitialAdDelegate;
import com.vallania.sdk.flow.api.ApiResultCallback;
import com.vallania.sdk.flow.api.DatabaseApiProvider;

import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;

import java.io.Serializable;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchRunnable7 implements Runnable {
   /**
    * Values 0 to 16 pick a listed case; any other value runs the default branch.
    */
   public final int mode;
   public final Object receiver;
   public final int intArg;
   public final Object objectArg;

   public DispatchRunnable7(Object receiver, int intArg, Object objectArg, int mode) {
      this.mode = mode;
      this.receiver = receiver;
      this.intArg = intArg;
      this.objectArg = objectArg;
   }

   public DispatchRunnable7(Object receiver, Object objectArg, int intArg, int mode) {
      this.mode = mode;
      this.receiver = receiver;
      this.objectArg = objectArg;
      this.intArg = intArg;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0: {
            // Unwraps the synchronous result's value and delivers it with intArg as the request
            // code.
            Serializable result = ((ActivityResultContract.SynchronousResult)this.objectArg).a;
            ((ComponentActivity$activityResultRegistry$1)this.receiver).a(this.intArg, result);
            return;
         }
         case 1: {
            // Builds an intent carrying the send exception under the intent-sender contract's
            // action and extra key, then passes intArg, 0 and that intent to b.
            Intent intent = new Intent()
               .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
               .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                  (IntentSender.SendIntentException)this.objectArg);
            ((ComponentActivity$activityResultRegistry$1)this.receiver).b(this.intArg, 0, intent);
            return;
         }
         case 2: {
            int value = this.intArg;
            ApiResultCallback callback = (ApiResultCallback)this.objectArg;
            ((DatabaseApiProvider)this.receiver).a(value, callback);
            return;
         }
         case 3:
            ((DeviceProfileWriter)this.receiver).b.a(this.intArg, (Serializable)this.objectArg);
            return;
         case 4: {
            int value = this.intArg;
            // Modes 4 and 5 do the same dispatch for the two DrmSessionEventListener packages,
            // passing the listener and intArg.
            DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher)this.receiver,
               (DrmSessionEventListener)this.objectArg, value);
            return;
         }
         case 5: {
            int value = this.intArg;
            com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.d(
               (com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher)this.receiver,
               (com.google.android.exoplayer2.drm.DrmSessionEventListener)this.objectArg, value);
            return;
         }
         case 6: {
            int value = this.intArg;
            InterstitialAdDelegate.n((InterstitialAdDelegate)this.receiver, (Activity)this.objectArg, value);
            return;
         }
         case 7:
            // Modes 7 and 8 likewise run an event over a listener set held as receiver, one per
            // ListenerSet package.
            ListenerSet.a((CopyOnWriteArraySet)this.receiver, this.intArg, (ListenerSet.Event)this.objectArg);
            return;
         case 8:
            io.bidmachine.media3.common.util.ListenerSet.a((CopyOnWriteArraySet)this.receiver, this.intArg,
               (io.bidmachine.media3.common.util.ListenerSet.Event)this.objectArg);
            return;
         case 9: {
            Collection items = (Collection)this.objectArg;
            MaxAdPlacer.b((MaxAdPlacer)this.receiver, this.intArg, items);
            return;
         }
         case 10: {
            String text = (String)this.objectArg;
            // Modes 10 and 16 both pass intArg then a string, each to a different receiver type.
            com.ironsource.id.J((com.ironsource.id)this.receiver, this.intArg, text);
            return;
         }
         case 11: {
            com.vallania.sdk.video.guava.l9 item = (com.vallania.sdk.video.guava.l9)this.objectArg;
            int value = this.intArg;
            ((com.vallania.sdk.video.guava.k9)this.receiver).a(item, value);
            return;
         }
         case 12: {
            int value = this.intArg;
            com.applovin.impl.l2.G((AppLovinAdRewardListener)this.receiver, (AppLovinAd)this.objectArg, value);
            return;
         }
         case 13: {
            int value = this.intArg;
            com.applovin.impl.l2.s((AppLovinPostbackListener)this.receiver, (String)this.objectArg, value);
            return;
         }
         case 14: {
            Pair pair = (Pair)this.objectArg;
            int value = this.intArg;
            ((com.vallania.sdk.video.exo.n1)this.receiver).a(pair, value);
            return;
         }
         case 15: {
            com.inmobi.media.Ba item = (com.inmobi.media.Ba)this.objectArg;
            int value = this.intArg;
            com.inmobi.media.w1.a((com.inmobi.media.w1)this.receiver, item, value);
            return;
         }
         case 16: {
            String text = (String)this.objectArg;
            com.ironsource.z.i((com.ironsource.z)this.receiver, this.intArg, text);
            return;
         }
         // Runs for any mode outside 0 to 16, treating receiver as a listener set and objectArg as
         // its event.
         default: {
            int value = this.intArg;
            com.vallania.sdk.video.guava.we event = (com.vallania.sdk.video.guava.we)this.objectArg;
            com.vallania.sdk.video.guava.ze.a((CopyOnWriteArraySet)this.receiver, value, event);
            return;
         }
      }
   }
}
