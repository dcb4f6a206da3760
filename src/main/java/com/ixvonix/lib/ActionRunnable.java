/*
 * Bundles an integer kind with two objects and, when run, performs the one action that kind
 * selects, casting the two objects to the types that action needs. Whoever constructs it must pair
 * each kind with objects of matching types, or run() fails with ClassCastException. Kinds 0, 1, 3,
 * 4 and 5 update a task detail dialog's preview and the finished-painting screen. Kind 6 chains a
 * Room TransactionExecutor, and most other kinds forward both objects to a method on an ad or
 * video library type. Kind numbers with no case of their own fall through to the default branch.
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

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(). The values 2, 18, 19, 21, 24, 25 and 29, and any value above
     * 30, have no case of their own and take the default branch.
     */
    public final int kind;
    /**
     * Each branch casts first and second to its own types, and the roles vary by kind. For
     * example, kind 4 expects the bitmap in first, while kind 1 expects it in second.
     */
    public final Object first;
    public final Object second;

    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 1 only: the dialog goes into first and the bitmap into second, the reverse of the
     * argument order.
     */
    public ActionRunnable(Bitmap bitmap, TaskDetailDialog dialog) {
        this.kind = 1;
        this.second = bitmap;
        this.first = dialog;
    }

    /**
     * Kind 30: the action int is boxed into second and later picks one of three static calls on
     * the target: 0, 1, or any other value.
     */
    public ActionRunnable(com.ironsource.od target, int action) {
        this(30, target, action);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Starts the AlphaAnimation held in second on the dialog's preview view. A null
                // view means the lateinit property was never set, so the Kotlin
                // uninitialized-property exception is thrown instead.
                View view2 = ((TaskDetailDialog) this.first).previewImage;
                if (view2 != null) {
                    view2.startAnimation((AlphaAnimation) this.second);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
                    throw null;
                }
            case 1:
                Bitmap bitmap = (Bitmap) this.second;
                // A null or recycled bitmap is skipped silently, because drawing a recycled Bitmap
                // throws. Otherwise the bitmap becomes the dialog's preview image.
                if (bitmap != null && !bitmap.isRecycled()) {
                    AppCompatImageView appCompatImageView = ((TaskDetailDialog) this.first).previewImage;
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
            case 3:
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) this.first;
                taskFinishedWithRecommendListActivity.prepareFinishImage((String) this.second, new LazyInitializer(14));
                return;
            case 4:
                Bitmap bitmap2 = (Bitmap) this.first;
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity2 = (TaskFinishedWithRecommendListActivity) this.second;
                // A frame is shown only while the screen still reports that it is animating. A
                // missing or recycled bitmap, or an animation that has already ended, stops the
                // animation instead of drawing.
                if (bitmap2 == null || bitmap2.isRecycled() || !taskFinishedWithRecommendListActivity2.isAnimating()) {
                    taskFinishedWithRecommendListActivity2.stopPaintAnimation();
                    return;
                }
                AppCompatImageView appCompatImageView2 = taskFinishedWithRecommendListActivity2.getIvPaintingPreview();
                if (appCompatImageView2 != null) {
                    appCompatImageView2.setImageBitmap(bitmap2);
                    return;
                }
                return;
            case 5:
                // Switches from the animated preview to the finished picture. It stops the paint
                // animation, loads the animation file for the task id, shows the cached finish
                // image if there is one, sets the watermark, and then reports an analytics event
                // for living pictures.
                TaskFinishedWithRecommendListActivity finishedActivity = (TaskFinishedWithRecommendListActivity) this.first;
                finishedActivity.stopPaintAnimation();
                PaintingTask paintingTask = (PaintingTask) this.second;
                TaskFinishedWithRecommendListActivity.loadAnimFile(finishedActivity, paintingTask.getId());
                // The garbage collector may have cleared the SoftReference under memory pressure.
                // In that case the preview keeps whatever image it already had.
                SoftReference softReference = finishedActivity.finishImageRef;
                if (softReference != null) {
                    Bitmap bitmap3 = (Bitmap) softReference.get();
                    if (bitmap3 != null) {
                        AppCompatImageView appCompatImageView3 = finishedActivity.getIvPaintingPreview();
                        if (appCompatImageView3 != null) {
                            appCompatImageView3.setImageBitmap(bitmap3);
                        }
                    }
                }
                // mBillingViewModel is lateinit, so reaching this point before it is set throws
                // rather than treating the user as non-premium.
                BillingViewModel billingViewModel2 = finishedActivity.mBillingViewModel;
                if (billingViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                    throw null;
                }
                // This labeled block ends with the watermark either VISIBLE or GONE. A non-premium
                // user with no pending show gets VISIBLE, unless the watermark is already GONE
                // (8), in which case it stays GONE. A premium user or a pending show gives GONE.
                // For example, a non-premium user whose watermark is INVISIBLE (4) ends up with it
                // VISIBLE.
                updateWaterMark:
                {
                    if (!billingViewModel2.isPremium() && !finishedActivity.isPendingShow) {
                        View waterMark = finishedActivity.getIvWatermark();
                        if (waterMark == null || waterMark.getVisibility() != 8) {
                            View shownWaterMark = finishedActivity.getIvWatermark();
                            if (shownWaterMark != null) {
                                shownWaterMark.setVisibility(View.VISIBLE);
                            }
                            break updateWaterMark;
                        }
                    }
                    View hiddenWaterMark = finishedActivity.getIvWatermark();
                    if (hiddenWaterMark != null) {
                        hiddenWaterMark.setVisibility(View.GONE);
                    }
                }
                PaintingTaskBrief paintingTaskBrief = finishedActivity.taskBrief;
                // Reported only for living pictures. after_reward is whether the task id is in the
                // prefTaskIdSetUnlockedLiving string set, and cardName is the task id.
                if (paintingTaskBrief != null && paintingTaskBrief.isLivingPicture()) {
                    kotlin.Pair[] params = new kotlin.Pair[2];
                    Boolean unlocked = MiscPrefs.getGlobalStringSet("prefTaskIdSetUnlockedLiving").contains(paintingTask.getId());
                    params[0] = new kotlin.Pair("after_reward", unlocked);
                    String taskId = paintingTask.getId();
                    params[1] = new kotlin.Pair("cardName", taskId);
                    Analytics.reportBundleEvent(androidx.core.os.BundleKt.bundleOf(params), "TaskFinishedActivity_FinishedPic_Show");
                }
                return;
            case 6:
                // Runs the wrapped task, then asks the TransactionExecutor in finally to schedule
                // its next task. This keeps the executor's serial queue moving even when the task
                // throws; the exception still propagates after scheduleNext.
                try {
                    ((Runnable) this.first).run();
                    return;
                } finally {
                    ((TransactionExecutor) this.second).scheduleNext();
                }
            case 7:
                // Kinds 7 to 11 and most later kinds only pass first and second, cast to the
                // listed types, on to a method of that type. All of the real work happens there.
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
                ((VideoRendererEventListener.EventDispatcher) this.first).videoSizeChanged((VideoSize) this.second);
                return;
            case 13:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.f((io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.first, (Exception) this.second);
                return;
            case 14:
                ((VideoRendererEventListener.EventDispatcher) this.first).decoderReleased((String) this.second);
                return;
            case 15:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.c((io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            case 16:
                ((VideoRendererEventListener.EventDispatcher) this.first).videoCodecError((Exception) this.second);
                return;
            case 17:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.j((io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.first, (io.bidmachine.media3.common.VideoSize) this.second);
                return;
            case 20:
                String str = (String) this.first;
                String buttonText = (String) this.second;
                // Kind 20: second must be non-null, or the Kotlin parameter check throws before
                // anything is stored. first is passed through unchecked, together with an empty
                // float array.
                Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                PreferenceStore.putFloats(str, buttonText, new float[0]);
                return;
            case 22:
                VungleWebClient.a((VungleWebClient) this.first, (WebView) this.second);
                return;
            case 23:
                com.inmobi.media.W9.a((ValueConsumer) this.first, (com.inmobi.media.V9) this.second);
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
                // Unboxes the action stored by the kind-30 constructor. A null second, possible
                // only through the general constructor, would throw NullPointerException here.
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
            default:
                // Reached by every kind without its own case, so first and second must then be the
                // two types cast here.
                com.applovin.impl.adview.a.t((com.applovin.impl.adview.a) this.first, (WebView) this.second);
                return;
        }
    }
}
