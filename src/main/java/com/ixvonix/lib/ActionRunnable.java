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
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * A single runnable that carries many unrelated deferred actions. The kind value picks the branch
 * and decides how first and second are cast, so a wrong pairing only fails with ClassCastException
 * when run() executes. Any kind not listed below falls into the default branch.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument order is swapped on purpose: the bitmap goes into second and the dialog into
     * first, which is how kind 1 casts them.
     */
    public ActionRunnable(Bitmap bitmap, TaskDetailDialog dialog) {
        this.kind = 1;
        this.second = bitmap;
        this.first = dialog;
    }

    /**
     * Runs one static method of od on target, chosen by action: 0 calls e, 1 calls d, any other
     * value calls f.
     */
    public ActionRunnable(com.ironsource.od target, int action) {
        this(30, target, action);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0: first is a TaskDetailDialog and second the AlphaAnimation to start on
                // its preview view.
                View view2 = ((TaskDetailDialog) this.first).ivPreviewAnimation;
                if (view2 != null) {
                    view2.startAnimation((AlphaAnimation) this.second);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
                    // If throwUninitialized returns, throw null still raises a
                    // NullPointerException, so this branch never falls through.
                    throw null;
                }
            case 1:
                Bitmap bitmap = (Bitmap) this.second;
                // A null or recycled bitmap is skipped without any change, because a recycled
                // bitmap cannot be drawn by the view.
                if (bitmap != null && !bitmap.isRecycled()) {
                    AppCompatImageView appCompatImageView = ((TaskDetailDialog) this.first).ivPreviewAnimation;
                    if (appCompatImageView != null) {
                        appCompatImageView.setImageBitmap(bitmap);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
                        throw null;
                    }
                } else {
                    return;
                }
            case 2:
                TaskDetailDialog taskDetailDialog = (TaskDetailDialog) this.first;
                // Kind 2 refreshes the dialog state before applying the loaded task id, then
                // updates the watermark.
                taskDetailDialog.refreshState();
                PaintingTask loadedTask = (PaintingTask) this.second;
                taskDetailDialog.updateTask(loadedTask.getId());
                BillingViewModel billingViewModel = taskDetailDialog.billingViewModel;
                if (billingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                    throw null;
                }
                // The watermark stays only for non-premium users who have not unlocked it
                if (!billingViewModel.isPremium() && !taskDetailDialog.watermarkUnlocked) {
                    View view3 = taskDetailDialog.ivWaterMark;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivWaterMark");
                        throw null;
                    } else if (view3.getVisibility() != 8) {
                        View view4 = taskDetailDialog.ivWaterMark;
                        if (view4 != null) {
                            // 0 is View.VISIBLE and 8 is View.GONE.
                            view4.setVisibility(!taskDetailDialog.watermarkHidden ? 0 : 8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ivWaterMark");
                            throw null;
                        }
                    }
                }
                // Premium users, unlocked watermarks and watermarks that are already GONE all end
                // up GONE.
                View view5 = taskDetailDialog.ivWaterMark;
                if (view5 != null) {
                    view5.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivWaterMark");
                    throw null;
                }
            case 3:
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) this.first;
                int i = TaskFinishedWithRecommendListActivity.DEFAULT_INT;
                taskFinishedWithRecommendListActivity.loadTask((String) this.second, new LazyInitializer(14));
                return;
            case 4:
                Bitmap bitmap2 = (Bitmap) this.first;
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity2 = (TaskFinishedWithRecommendListActivity) this.second;
                // Kind 4 holds the bitmap in first and the activity in second, the reverse of kind
                // 1. A missing or recycled bitmap, or canShowPreview being false, resets the
                // preview instead of showing the bitmap.
                if (bitmap2 == null || bitmap2.isRecycled() || !taskFinishedWithRecommendListActivity2.canShowPreview) {
                    int i2 = TaskFinishedWithRecommendListActivity.DEFAULT_INT;
                    taskFinishedWithRecommendListActivity2.resetPreview();
                    return;
                }
                AppCompatImageView appCompatImageView2 = taskFinishedWithRecommendListActivity2.ivFinishedPicture;
                if (appCompatImageView2 != null) {
                    appCompatImageView2.setImageBitmap(bitmap2);
                    return;
                }
                return;
            case 5:
                int i3 = TaskFinishedWithRecommendListActivity.DEFAULT_INT;
                TaskFinishedWithRecommendListActivity finishedActivity = (TaskFinishedWithRecommendListActivity) this.first;
                finishedActivity.resetPreview();
                PaintingTask paintingTask = (PaintingTask) this.second;
                TaskFinishedWithRecommendListActivity.updateTask(finishedActivity, paintingTask.getId());
                // The bitmap is held only softly and may have been reclaimed. In that case the
                // view keeps whatever resetPreview left.
                SoftReference softReference = finishedActivity.bitmapReference;
                if (softReference != null) {
                    Bitmap bitmap3 = (Bitmap) softReference.get();
                    if (bitmap3 != null) {
                        AppCompatImageView appCompatImageView3 = finishedActivity.ivFinishedPicture;
                        if (appCompatImageView3 != null) {
                            appCompatImageView3.setImageBitmap(bitmap3);
                        }
                    }
                }
                BillingViewModel billingViewModel2 = finishedActivity.mBillingViewModel;
                if (billingViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                    throw null;
                }
                updateWaterMark:
                {
                    // A non-GONE watermark is made VISIBLE for non-premium users who have not
                    // removed it. A GONE one stays GONE. A null view is skipped in both paths.
                    if (!billingViewModel2.isPremium() && !finishedActivity.watermarkRemoved) {
                        View waterMark = finishedActivity.waterMarkView;
                        if (waterMark == null || waterMark.getVisibility() != 8) {
                            View shownWaterMark = finishedActivity.waterMarkView;
                            if (shownWaterMark != null) {
                                shownWaterMark.setVisibility(0);
                            }
                            break updateWaterMark;
                        }
                    }
                    View hiddenWaterMark = finishedActivity.waterMarkView;
                    if (hiddenWaterMark != null) {
                        hiddenWaterMark.setVisibility(8);
                    }
                }
                PaintingTaskBrief paintingTaskBrief = finishedActivity.taskBrief;
                // The event is logged only for living pictures. after_reward records whether this
                // task id is in the stored set of unlocked living pictures.
                if (paintingTaskBrief != null && paintingTaskBrief.isLivingPicture()) {
                    ParamPair[] params = new ParamPair[2];
                    boolean initialized = GlobalState.initialized;
                    Boolean unlocked = GlobalState.getStringSet("prefTaskIdSetUnlockedLiving").contains(paintingTask.getId());
                    params[0] = new ParamPair("after_reward", unlocked);
                    String taskId = paintingTask.getId();
                    params[1] = new ParamPair("cardName", taskId);
                    Analytics.logEvent(BundleKt.a(params), "TaskFinishedActivity_FinishedPic_Show");
                }
                return;
            case 6:
                // Kind 6: TransactionExecutor.a is in finally, so it is called even when the
                // wrapped runnable throws.
                try {
                    ((Runnable) this.first).run();
                    return;
                } finally {
                    ((TransactionExecutor) this.second).a();
                }
            case 7:
                // This kind and the other pass-through kinds below only forward both values to a
                // static helper. The casts define what each kind expects in first and second.
                UnclosedAdDetector.a((UnclosedAdDetector) this.first, (String) this.second);
                return;
            case 8:
                UnityAdsImplementation.a((IUnityAdsLoadListener) this.first, (String) this.second);
                return;
            case 9:
                VastBeaconTracker.a((VastBeaconTracker) this.first, (Set) this.second);
                return;
            case 10:
                VastElementView.g((VastElementView) this.first, (String) this.second);
                return;
            case 11:
                VastErrorTracker.a((VastErrorTracker) this.first, (String) this.second);
                return;
            case 12:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) this.first, (VideoSize) this.second);
                return;
            case 13:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.f((io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.first, (Exception) this.second);
                return;
            case 14:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            case 15:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.c((io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            case 16:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.first, (Exception) this.second);
                return;
            case 17:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.j((io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.first, (io.bidmachine.media3.common.VideoSize) this.second);
                return;
            case 18:
                // Kind 18: first is the client and second the timer task to schedule.
                IndexingClient scheduledClient = (IndexingClient) this.first;
                IndexingTimerTask timerTask = (IndexingTimerTask) this.second;
                // While IndexingClient is blocked, nothing happens. Any throwable is reported to
                // CrashGuard instead of reaching the caller.
                if (!CrashShieldHandler.isObjectCrashing(IndexingClient.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(scheduledClient, "this$0");
                        try {
                            Timer oldTimer = scheduledClient.timer;
                            // The previous timer is cancelled and the last digest is cleared
                            // before rescheduling. This means a restart never leaves two timers
                            // running, and the first query afterwards is always sent.
                            if (oldTimer != null) {
                                oldTimer.cancel();
                            }
                            scheduledClient.previousDigest = null;
                            // Run the indexing task every second on a fresh timer
                            Timer timer = new Timer();
                            // A delay of 0 runs the task immediately, then once every 1000 ms.
                            timer.scheduleAtFixedRate(timerTask, 0L, 1000L);
                            scheduledClient.timer = timer;
                        } catch (Exception e) {
                            // Scheduling errors are only logged here; they are not reported to
                            // CrashGuard.
                            Log.e(IndexingClient.TAG, "Error scheduling indexing job", e);
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, IndexingClient.class);
                    }
                }
                return;
            case 19:
                // Kind 19: first is the query text and second the client.
                String indexingQuery = (String) this.first;
                IndexingClient indexingClient = (IndexingClient) this.second;
                if (!CrashShieldHandler.isObjectCrashing(IndexingClient.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(indexingClient, "this$0");
                        // The digest is computed over the UTF-8 bytes of the query.
                        byte[] bytes = indexingQuery.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        String strV = com.facebook.internal.O.v("MD5", bytes);
                        Date m = AccessToken.m;
                        AccessToken accessTokenE = com.facebook.appevents.h.e();
                        // Only send the query when it differs from the last one sent
                        if (strV == null || !strV.equals(indexingClient.previousDigest)) {
                            String tag = IndexingClient.TAG;
                            indexingClient.sendRequest(IndexingRequestFactory.create(indexingQuery, accessTokenE, FacebookSdk.getApplicationId()), strV);
                        }
                    } catch (Throwable th2) {
                        CrashShieldHandler.handleThrowable(th2, IndexingClient.class);
                    }
                }
                return;
            case 20:
                String str = (String) this.first;
                String buttonText = (String) this.second;
                // Only buttonText is null-checked. An empty float array is stored for the pair.
                Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                HashSet attachedViews = ButtonClickListener.attachedViews;
                PreferenceStore.putFloats(str, buttonText, new float[0]);
                return;
            case 21:
                VungleInternal.a((BidTokenCallback) this.first, (BidTokenResult) this.second);
                return;
            case 22:
                VungleWebClient.a((VungleWebClient) this.first, (WebView) this.second);
                return;
            case 23:
                com.inmobi.media.W9.a((ValueConsumer) this.first, (com.inmobi.media.V9) this.second);
                return;
            case 24:
                WorkForegroundRunnable workForeground = (WorkForegroundRunnable) this.first;
                // If workForeground.b is already cancelled, the foreground future is cancelled
                // with interruption instead of being set from getForegroundInfoAsync.
                boolean cancelled = workForeground.b.isCancelled();
                SettableFuture foregroundFuture = (SettableFuture) this.second;
                if (!cancelled) {
                    foregroundFuture.k(workForeground.e.getForegroundInfoAsync());
                } else {
                    foregroundFuture.cancel(true);
                }
                return;
            case 25:
                // Kind 25 only propagates cancellation. If the worker is not cancelled, the future
                // is left untouched.
                if (((WorkerWrapper) this.first).r.isCancelled()) {
                    ((SettableFuture) this.second).cancel(true);
                    return;
                }
                return;
            case 26:
                io.bidmachine.rendering.internal.animation.a.b((io.bidmachine.rendering.internal.animation.a) this.first, (Runnable) this.second);
                return;
            case 27:
                io.bidmachine.rendering.internal.adform.video.a.E((io.bidmachine.rendering.internal.adform.video.a) this.first, (String) this.second);
                return;
            case 28:
                com.applovin.impl.adview.a.a((com.applovin.impl.adview.a) this.first, (MotionEvent) this.second);
                return;
            case 30:
                switch ((Integer) this.second) {
                    case 0:
                        com.ironsource.od.e((com.ironsource.od) this.first);
                        return;
                    case 1:
                        com.ironsource.od.d((com.ironsource.od) this.first);
                        return;
                    default:
                        com.ironsource.od.f((com.ironsource.od) this.first);
                        return;
                }
            // Kind 29 and every other value not matched above end up here.
            default:
                com.applovin.impl.adview.a.t((com.applovin.impl.adview.a) this.first, (WebView) this.second);
                return;
        }
    }
}
