/*
 * Runs one of several library callbacks chosen by kind, casting its two payload objects
 * differently for each kind. Kinds 18 and 19 drive an indexing client. Kind 18 restarts the
 * client's timer and clears its remembered digest. Kind 19 sends a query request unless the
 * query's digest equals the remembered one. Both do nothing while CrashGuard blocks the client
 * class, and both report any throwable to CrashGuard. Kind 21 forwards a bid token callback and
 * result to VungleInternal. Kinds 24 and 25 settle a WorkManager SettableFuture depending on
 * whether related work was cancelled.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.os.BundleKt;
import androidx.room.TransactionExecutor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.lang.ref.SoftReference;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of ActionRunnable's kinds
 * that stand for libraries' own lambdas: Facebook's view indexer (timer scheduling and query
 * send), Vungle's bid token callback and WorkManager's foreground and cancellation futures. They
 * read the libraries' private or obfuscated members and nothing in the app creates them, so they
 * were dropped from ActionRunnable; they stand here unchanged.
 */
public final class ActionRunnableLibraryRoles implements Runnable {
    /**
     * The payload order depends on the kind. For 18, first is the client and second the timer
     * task; for 19 it is the query string and then the client. A mismatched pair fails with a
     * ClassCastException inside run.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnableLibraryRoles(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds not listed here do nothing.
        switch (this.kind) {
            case 18:
                IndexingClient scheduledClient = (IndexingClient) this.first;
                IndexingTimerTask timerTask = (IndexingTimerTask) this.second;
                if (!CrashGuard.isBlocked(IndexingClient.class)) {
                    try {
                        NullChecks.checkParameter(scheduledClient, "this$0");
                        try {
                            // Cancelling the previous timer first keeps at most one schedule per
                            // client; without it, every restart would add another task firing each
                            // second.
                            Timer oldTimer = scheduledClient.timer;
                            if (oldTimer != null) {
                                oldTimer.cancel();
                            }
                            // Clearing the digest makes the next kind-19 run send its query even
                            // when it matches the one sent before the restart, because a non-null
                            // digest never equals null.
                            scheduledClient.previousDigest = null;
                            // Run the indexing task every second on a fresh timer
                            Timer timer = new Timer();
                            timer.scheduleAtFixedRate(timerTask, 0L, 1000L);
                            scheduledClient.timer = timer;
                        } catch (Exception e) {
                            Log.e(IndexingClient.TAG, "Error scheduling indexing job", e);
                        }
                    } catch (Throwable th) {
                        CrashGuard.report(IndexingClient.class, th);
                    }
                }
                return;
            case 19:
                String indexingQuery = (String) this.first;
                IndexingClient indexingClient = (IndexingClient) this.second;
                if (!CrashGuard.isBlocked(IndexingClient.class)) {
                    try {
                        NullChecks.checkParameter(indexingClient, "this$0");
                        // The digest helper receives the query's UTF-8 bytes, so the same text
                        // always yields the same input.
                        byte[] bytes = indexingQuery.getBytes(FileCharsets.UTF_8);
                        NullChecks.checkExpression(bytes, "(this as java.lang.String).getBytes(charset)");
                        String strV = com.facebook.internal.O.v("MD5", bytes);
                        Date m = AccessToken.m;
                        // This value goes into the request as its access token, together with the
                        // SDK application id.
                        AccessToken accessTokenE = com.facebook.appevents.h.e();
                        // Only send the query when it differs from the last one sent
                        if (strV == null || !strV.equals(indexingClient.previousDigest)) {
                            String tag = IndexingClient.TAG;
                            // A null digest also leads to a send, because the equality test is
                            // skipped. For example, with a remembered digest "x", a new digest "x"
                            // sends nothing, while "y" sends.
                            indexingClient.sendRequest(IndexingRequestFactory.create(indexingQuery, accessTokenE, FacebookSdk.getApplicationId()), strV);
                        }
                    } catch (Throwable th2) {
                        CrashGuard.report(IndexingClient.class, th2);
                    }
                }
                return;
            case 21:
                // Both objects are cast and forwarded to VungleInternal.a without any CrashGuard
                // check or null check.
                VungleInternal.a((BidTokenCallback) this.first, (BidTokenResult) this.second);
                return;
            case 24:
                WorkForegroundRunnable workForeground = (WorkForegroundRunnable) this.first;
                // The cancellation check is made before anything is passed to the second future. A
                // cancelled source cancels it with interruption allowed; otherwise it receives
                // e.getForegroundInfoAsync() through its k method.
                boolean cancelled = workForeground.b.isCancelled();
                SettableFuture foregroundFuture = (SettableFuture) this.second;
                if (!cancelled) {
                    foregroundFuture.k(workForeground.e.getForegroundInfoAsync());
                } else {
                    foregroundFuture.cancel(true);
                }
                return;
            case 25:
                // Kind 25 cancels the second future only when the first's r field reports
                // cancelled; otherwise it leaves the future untouched.
                if (((WorkerWrapper) this.first).r.isCancelled()) {
                    ((SettableFuture) this.second).cancel(true);
                    return;
                }
                return;
        }
    }
}
