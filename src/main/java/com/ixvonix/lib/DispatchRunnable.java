package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.ad.VideoAdResponseParser;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.ui.VungleWebClient;

import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAd;
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;

import java.io.ByteArrayInputStream;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import net.pubnative.lite.sdk.UserAgentProvider;

// Runs one of several deferred calls; kind selects the call, the other fields hold its arguments.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Constructor for kind 11 only. view goes into second and context into first, which matches
     * the argument order used in run.
     */
    public DispatchRunnable(MraidPresenterImpl mraidPresenterImpl, View view, Context context) {
        this.kind = 11;
        this.target = mraidPresenterImpl;
        this.second = view;
        this.first = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object first = this.first;
        Object target = this.target;
        Object second = this.second;
        // Each kind casts the three fields to fixed types. Wrong types throw ClassCastException
        // when run executes, not at construction. Any kind outside 0–28 falls to the
        // VungleWebClient call.
        switch (this.kind) {
            case 0:
                InternalAd.e((InternalAd) target, (Context) first, (InternalLoadListener) second);
                break;
            case 1:
                InternalFullscreenAd.i((InternalFullscreenAd) target, (Activity) first, (InternalFullscreenAdPresentListener) second);
                break;
            case 2:
                InternalGAMAd.b((InternalGAMAd) target, (Context) first, (io.bidmachine.ads.networks.gam.InternalLoadListener) second);
                break;
            case 3:
                InternalGAMFullscreenAd.h((InternalGAMFullscreenAd) target, (Activity) first, (InternalGAMFullscreenAdPresentListener) second);
                break;
            case 4:
                com.inmobi.media.L7.a((com.inmobi.media.L7) target, (com.inmobi.media.R7) first, (ViewGroup) second);
                break;
            case 5:
                BitmapViewHolder bitmapViewHolder = (BitmapViewHolder) target;
                String imgUrl = (String) first;
                // getClass() acts as a null check on the holder.
                bitmapViewHolder.getClass();
                Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
                AppCompatImageView imageView = bitmapViewHolder.imageView;
                Context context = imageView.getContext();
                Activity activity = context instanceof Activity ? (Activity) context : null;
                // The placeholder is made visible (0 is View.VISIBLE) first. If the context is not
                // an Activity that passes isValidContext, no load starts and the placeholder stays
                // visible.
                bitmapViewHolder.placeholder.setVisibility(0);
                if (activity != null && ContextUtils.isValidContext(activity)) {
                    Glide.with(activity).asBitmap().load(imgUrl).addListener(new ImageRequestListener(bitmapViewHolder, 3)).into(imageView);
                    break;
                }
                break;
            case 6:
                LoadOperationState.b((LoadOperationState) target, (UnityAds.UnityAdsLoadError) first, (String) second);
                break;
            case 7:
                MaxAdViewImpl.m((MaxAdViewImpl) target, (com.applovin.impl.mediation.ads.a.a_2) first, (com.applovin.impl.h) second);
                break;
            case 8:
                MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b) target, (String) first, (MaxError) second);
                break;
            case 9:
                com.google.android.exoplayer2.g exoPlayer = (com.google.android.exoplayer2.g) target;
                exoPlayer.getClass();
                // getClass() null-checks the player before its c field is read. The builder is
                // built just before the update.
                exoPlayer.c.updateMediaPeriodQueueInfo(((ArrayBuilder) first).build(), (MediaSource.MediaPeriodId) second);
                break;
            case 10:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) target, (MediaSourceEventListener) first, (MediaLoadData) second);
                break;
            case 11:
                MraidPresenterImpl.k((MraidPresenterImpl) target, (View) second, (Context) first);
                break;
            case 12:
                NativeAdRepository.s((NativeAdRepository) target, (Uri) first, (ImageView) second);
                break;
            case 13:
                com.inmobi.media.Ob.c((String) target, (Map) first, (com.inmobi.media.Sb) second);
                break;
            case 14:
                int i = PaintingTaskActivity.defaultMode;
                ((PaintingTaskActivity) target).uploadTaskProgress((PaintingTask) first, (String) second);
                break;
            case 15:
                ItemViewHolder itemViewHolder = (ItemViewHolder) target;
                String str = (String) first;
                if (ContextUtils.isValidContext(itemViewHolder.imageView.getContext())) {
                    AppCompatImageView imageView2 = itemViewHolder.imageView;
                    // Width is capped at 512 px. It also falls back to 512 when the view is not
                    // laid out yet and reports width 0.
                    int width = imageView2.getWidth() > 0 ? Math.min(imageView2.getWidth(), 512) : 512;
                    int kind = itemViewHolder.kind;
                    RequestBuilder requestBuilderAddListener = Glide.with(imageView2.getContext()).asGif().load(str).addListener(new ImageLoadListener(itemViewHolder, (LinkedHashSet) second, 2));
                    ((RequestBuilder) requestBuilderAddListener.override(width, (int) (width * (kind == 1 ? 1.7777778f : 1.0f)))).into(imageView2);
                    break;
                }
                break;
            case 16:
                // Here the listener in first comes before target in the argument list.
                RewardedAdEventListenerNotifications.m((EventListener) first, (RewardedAdEventListenerNotifications) target, (Throwable) second);
                break;
            case 17:
                SdkProperties.a((IUnityAdsInitializationListener) target, (UnityAds.UnityAdsInitializationError) first, (String) second);
                break;
            case 18:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) target, (AdInsertionInfo) first, (Timeline) second);
                break;
            case 19:
                SmaatoSdkRepository.h((SmaatoSdkRepository) target, (String) first, (Consumer) second);
                break;
            case 20:
                Threads.d((AtomicReference) target, (NullableSupplier) first, (CountDownLatch) second);
                break;
            case 21:
                Threads.b((AtomicReference) target, (Supplier) first, (AtomicBoolean) second);
                break;
            case 22:
                UnityAds.a((IUnityAdsShowListener) target, (String) first, (Throwable) second);
                break;
            case 23:
                UserAgentProvider.a((UserAgentProvider) target, (Context) first, (SharedPreferences) second);
                break;
            case 24:
                CallableTask callable = (CallableTask) target;
                ExecutorService executorService = (ExecutorService) first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
                // The cast to Task sits inside the try. A throwing callable or a non-Task result
                // fails the completion source instead of escaping run. Otherwise a continuation
                // holding the source is attached on executorService.
                try {
                    ((Task) callable.call()).continueWith(executorService, new TaskResultContinuation(2, taskCompletionSource));
                    break;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    break;
                }
            case 25:
                VastEventTracker.c((VastEventTracker) target, (Tracking) first, (PlayerState) second);
                break;
            case 26:
                VideoAdResponseParser.a((VideoAdResponseParser) target, (ByteArrayInputStream) first, (ArrayBlockingQueue) second);
                break;
            case 27:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) target, (Format) first, (DecoderReuseEvaluation) second);
                break;
            case 28:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.i((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) target, (com.google.android.exoplayer2.Format) first, (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) second);
                break;
            default:
                VungleWebClient.d((VungleWebClient) target, (WebView) first, (String) second);
                break;
        }
    }

    /**
     * General constructor used for every kind other than 11. Arguments are stored as target,
     * first, second.
     */
    public DispatchRunnable(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }
}
