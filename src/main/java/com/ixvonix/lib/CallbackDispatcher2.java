/*
 * Combines many small single-method callbacks in one class that implements many listener, creator
 * and continuation interfaces. The variant number given at construction picks the behaviour in
 * apply, call, invoke and then(Task). apply builds an analytics collector from a clock, call logs
 * enqueue errors, invoke notifies a player listener, and then(Task) returns a fixed number. The
 * other methods ignore variant: each delegates to one helper or returns a fixed result.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Function;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.smaato.sdk.core.util.fi.Predicate;
import com.vungle.ads.internal.util.FileUtility;

import io.bidmachine.media3.exoplayer.drm.DrmSessionManager;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelector;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher2 implements TrackSelector.InvalidationListener,
        com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference,  Bundleable.Creator, Function,
        ListenerSet.Event, Predicate, Continuation, ValueHandler, FileUtility.ObjectInputStreamProvider,
        OnApplyWindowInsetsListener, SuccessContinuation {
   // Selects which of the merged callbacks this instance runs
   public final int variant;

   public CallbackDispatcher2(int variant) {
      this.variant = variant;
   }

   @Override
   public Object apply(Object value) {
      // Variant 8 expects a com.google.android.exoplayer2 Clock and every other variant expects an
      // io.bidmachine media3 Clock. Passing the other type throws ClassCastException.
      switch(this.variant) {
      case 8:
         return new DefaultAnalyticsCollector((Clock)value);
      default:
         return new io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector((io.bidmachine.media3.common.util.Clock)value);
      }
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
      Intrinsics.checkNotNullParameter(view, "v");
      // The view's padding is replaced by these insets, not added to them, so any padding set
      // earlier is lost.
      Insets insets = insetsCompat.getInsets(7);
      Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
      view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
      // The insets are returned as received rather than consumed, so they keep travelling down the
      // view hierarchy.
      return insetsCompat;
   }

   @Override
   public void call(Object value) {
      switch (this.variant) {
         case 16: {
            ErrorResult error = (ErrorResult)value;
            Intrinsics.checkNotNullParameter(error, "it");
            Throwable throwable = error.throwable;
            // The throwable may be null, in which case null is passed as the message part.
            String message = ErrorUtils.concat("enqueue error ", throwable != null ? throwable.getMessage() : null, "msg");
            // Logging is gated by DebugConfig.loggingEnabled, which is read on every call.
            if (DebugConfig.loggingEnabled.invoke()) {
               Log.d("rz", message);
            }
            break;
         }
         case 17: {
            List downloads = (List)value;
            Intrinsics.checkNotNullParameter(downloads, "downloads");
            downloads.isEmpty();
            break;
         }
         case 18: {
            List downloads = (List)value;
            Intrinsics.checkNotNullParameter(downloads, "downloads");
            downloads.isEmpty();
            break;
         }
         case 19: {
            List downloads = (List)value;
            Intrinsics.checkNotNullParameter(downloads, "downloads");
            downloads.isEmpty();
            break;
         }
         default: {
            List downloads = (List)value;
            Intrinsics.checkNotNullParameter(downloads, "downloads");
            downloads.isEmpty();
         }
      }
   }

   @Override
   public Bundleable fromBundle(Bundle bundle) {
      // Ignores variant, so every instance rebuilds an ExoPlaybackException from the bundle
      // through the library's own creator.
      return ExoPlaybackException.CREATOR.fromBundle(bundle);
   }

   @Override
   public void invoke(Object value) {
      int variant = this.variant;
      // The cast throws ClassCastException for any object that is not a Player.Listener.
      Player.Listener listener = (Player.Listener)value;

      // Variant 11 reports a timeout wrapped as an unexpected playback error. Any other variant
      // reports the first rendered frame.
      switch (variant)
      {
         case 11:
            listener.onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
            return;
         default:
            listener.onRenderedFirstFrame();
      }
   }

   public void onTrackSelectionsInvalidated() {
      DownloadHelper.e();
   }

   public ObjectInputStream provideObjectInputStream(InputStream inputStream) {
      return FileUtility.a(inputStream);
   }

   @Override
   public void release() {
      // The shared empty session reference: releasing it does nothing.
   }

   /**
    * value must be a Map. The answer comes entirely from ExpirationBasedDnsResourceCache.b.
    */
   public boolean test(Object value) {
      return ExpirationBasedDnsResourceCache.b((Map)value);
   }

   @Override
   public Object then(Task task) {
      // The task is not inspected. Variant 14 yields 403 and every other variant yields -1, boxed
      // as an Integer.
      switch(this.variant) {
      case 14:
         return 403;
      default:
         return -1;
      }
   }

   @Override
   public Task then(Object value) {
      // The input is ignored. The returned task has already completed with a null result, so a
      // chained step goes ahead straight away.
      return Tasks.forResult(null);
   }
}
