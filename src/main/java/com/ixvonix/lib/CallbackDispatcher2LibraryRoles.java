package com.ixvonix.lib;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.common.firebase.remoteconfig.validation.activity.FirebaseConfigActivity;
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

/**
 * Left out of the build (build/left-out.txt). The first commit's text of CallbackDispatcher2's
 * component factory, which R8 merged into CallbackDispatcher2: Firebase's executors registrar and
 * installations registrar lambdas. They read the registrars' obfuscated lazy fields and nothing in
 * the app makes them, so they were dropped; they stand here unchanged.
 */
public final class CallbackDispatcher2LibraryRoles implements TrackSelector.InvalidationListener, DrmSessionManager.DrmSessionReference,
        com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference, FunctionHandler, Bundleable.Creator, MappingHandler,
        ListenerSet.Event, Predicate, Continuation, ValueHandler, FileUtility.ObjectInputStreamProvider,
        OnApplyWindowInsetsListener, FactoryHandler, SuccessContinuation {
   // Selects which of the merged callbacks this instance runs
   public final int variant;

   public CallbackDispatcher2LibraryRoles(int variant) {
      this.variant = variant;
   }

   @Override
   public Object create(ComponentSource container) {
      // Variants 3, 4 and 5 return executors from three different lazy registrar fields, and
      // variant 6 returns the main-thread executor. Only the default branch uses the container.
      switch(this.variant) {
      case 3:
         return (ScheduledExecutorService)ExecutorsRegistrar.a.get();
      case 4:
         return (ScheduledExecutorService)ExecutorsRegistrar.c.get();
      case 5:
         return (ScheduledExecutorService)ExecutorsRegistrar.b.get();
      case 6:
         LazyComponent lazyExecutor = ExecutorsRegistrar.a;
         return MainThreadExecutor.INSTANCE;
      default:
         return FirebaseInstallationsRegistrar.a(container);
      }
   }

}
