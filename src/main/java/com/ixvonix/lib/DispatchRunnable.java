/*
 * Packs a deferred call into a Runnable: the int kind picks which ad SDK, media or app method
 * runs, and up to three Object fields carry its receiver and arguments, which are cast to fixed
 * types only when run executes. The four-argument constructor stores kind as given, for run's own
 * switch. The (kind, target, payload) constructor adds 100, and run strips that offset and passes
 * the rest to runWithPayload. Most cases only forward to one static or instance method. A few do
 * their own work: guarded Glide image loads, a Task continuation, a job's silent login and saving
 * a rendered greeting card.
 */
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
import android.app.Application;
import android.app.job.JobParameters;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.BaseActivity;
import com.norsalix.art.activity.SplashActivity;
import com.norsalix.art.service.SavedGamesJobService;
import com.smaato.sdk.nativead.view.RendererHelper;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;
import io.bidmachine.SessionManager;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import net.pubnative.lite.sdk.analytics.ReportingController;
import net.pubnative.lite.sdk.analytics.ReportingEvent;
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.common.collect.ImmutableMap;
import java.util.concurrent.Callable;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Runs one of several deferred calls; kind selects the call, the other fields hold its arguments.
public final class DispatchRunnable implements Runnable {
    /**
     * Main kinds read by run's switch are 0 to 28, plus any other value below 100, which reaches
     * its default; values of 100 or more carry a payload kind offset by PAYLOAD_KINDS.
     */
    public final int kind;
    /**
     * Receiver of the chosen call in most cases; some kinds, such as 13 and 20, pass it as an
     * ordinary argument instead.
     */
    public final Object target;
    /**
     * Second value of the call; for payload kinds this holds the payload.
     */
    public final Object first;
    /**
     * Third value of the call; payload kinds leave it null and runWithPayload never reads it.
     */
    public final Object second;

    /**
     * Sets kind 11 directly, with the view in second and the context in first, the places case 11
     * reads them back from.
     */
    public DispatchRunnable(MraidPresenterImpl mraidPresenterImpl, View view, Context context) {
        this.kind = 11;
        this.target = mraidPresenterImpl;
        this.second = view;
        this.first = context;
    }

    /**
     * Constructor for the actions of runWithPayload: target and payload are stored as target and
     * first, and kind is offset by PAYLOAD_KINDS so that it can't meet the kinds above.
     */
    public DispatchRunnable(int kind, Object target, Object payload) {
        // For example, DispatchRunnable(12, jobParameters, service) stores kind 112, which run
        // later maps back to payload case 12.
        this(target, payload, null, PAYLOAD_KINDS + kind);
    }

    /**
     * 100 sits above the highest main kind, 28, so the two ranges can't overlap while payload
     * kinds are 0 or more; a payload kind of -1 would give 99 and run the main switch's default
     * instead.
     */
    private static final int PAYLOAD_KINDS = 100;

    @Override // java.lang.Runnable
    public final void run() {
        // The range test comes first, so an offset kind like 112 never reaches the main switch,
        // whose default would otherwise take it.
        if (this.kind >= PAYLOAD_KINDS) {
            runWithPayload(this.kind - PAYLOAD_KINDS);
            return;
        }
        Object first = this.first;
        Object target = this.target;
        Object second = this.second;
        // Each kind casts the three fields to fixed types. Wrong types throw ClassCastException
        // when run executes, not at construction. Any other kind below PAYLOAD_KINDS falls to the
        // VungleWebClient call.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 pass a receiver, then a context or activity, then a listener, in
                // that order, to the bidmachine GAM ad classes.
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
                // getClass() only forces a NullPointerException for a null holder before any of
                // its fields is read.
                bitmapViewHolder.getClass();
                Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
                AppCompatImageView imageView = bitmapViewHolder.imageView;
                Context context = imageView.getContext();
                // Only an Activity context counts; a view whose context is any other kind of
                // Context gets no image load at all.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                // The placeholder is made visible (0 is View.VISIBLE) before the load decision, so
                // it stays shown when no load starts.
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
            case 10:
                MediaSourceEventListener.EventDispatcher sourceEvents = (MediaSourceEventListener.EventDispatcher) target;
                ((MediaSourceEventListener) first).onDownstreamFormatChanged(sourceEvents.windowIndex, sourceEvents.mediaPeriodId, (MediaLoadData) second);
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
                // Nothing loads unless ContextUtils.isValidContext returns true for the image
                // view's context.
                if (ContextUtils.isValidContext(itemViewHolder.imageView.getContext())) {
                    AppCompatImageView imageView2 = itemViewHolder.imageView;
                    // The width is capped at 512, and a view not yet laid out (width 0) also uses
                    // 512; a 720-pixel view gets 512, a 300-pixel view 300.
                    int width = imageView2.getWidth() > 0 ? Math.min(imageView2.getWidth(), 512) : 512;
                    int kind = itemViewHolder.kind;
                    // The URL is loaded as a GIF, and the listener is built from the holder and
                    // the LinkedHashSet carried in second.
                    RequestBuilder requestBuilderAddListener = Glide.with(imageView2.getContext()).asGif().load(str).addListener(new ImageLoadListener(itemViewHolder, (LinkedHashSet) second, 2));
                    ((RequestBuilder) requestBuilderAddListener.override(width, (int) (width * (kind == 1 ? 1.7777778f : 1.0f)))).into(imageView2);
                    break;
                }
                break;
            case 16:
                // Here first holds the listener and target the notifications object, the reverse
                // of the call's parameter order.
                RewardedAdEventListenerNotifications.m((EventListener) first, (RewardedAdEventListenerNotifications) target, (Throwable) second);
                break;
            case 17:
                SdkProperties.a((IUnityAdsInitializationListener) target, (UnityAds.UnityAdsInitializationError) first, (String) second);
                break;
            case 18:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) target, (ImmutableMap) first, (Timeline) second);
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
                Callable callable = (Callable) target;
                ExecutorService executorService = (ExecutorService) first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
                // If call throws, returns something other than a Task, or returns null so that
                // continueWith throws, the exception is set on the completion source instead of
                // escaping run.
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
                ((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) target).inputFormatChanged((com.google.android.exoplayer2.Format) first, (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) second);
                break;
            // Kind 9 has no case of its own and so lands here with the VungleWebClient casts.
            default:
                VungleWebClient.d((VungleWebClient) target, (WebView) first, (String) second);
                break;
        }
    }

    public DispatchRunnable(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * The actions made with DispatchRunnable(kind, target, payload): kind selects the action,
     * target and payload are cast to whatever that kind expects.
     */
    private void runWithPayload(int i) {
        // Payload actions read only target and first; the three-argument constructor leaves second
        // null.
        Object obj = this.target;
        Object obj2 = this.first;



        // Payload kinds 1, 2, 5, 14, 19, 20, 24 and 26, and any above 28, have no case here and
        // fall through to the TaskDetailDialog action after the switch.
        switch (i) {
            case 0:
                final PreloadMediaSource preloadMediaSource = (PreloadMediaSource)obj;
                final Timeline timeline = (Timeline)obj2;
                PreloadMediaSource.b(preloadMediaSource, timeline);
                return;
            case 3:
                com.inmobi.media.R5.a((LinkedHashMap)obj, (com.inmobi.media.N5)obj2);
                return;
            case 4:
                RendererHelper.a((View)obj,  (RichMediaAdContentView)obj2);
                return;
            case 6:
                ReportingController.b(
                        (ReportingController) obj,
                        (ReportingEvent) obj2
                );
                return;
            case 7:
                ReportingController.a((ReportingController) obj, (ReportingTracker) obj2);
                return;
            case 8:
                ((ResourcesCompat.FontCallback) obj).onFontRetrieved((Typeface) obj2);
                return;
            case 9:
                final EventListener eventListener = (EventListener) obj;
                final RewardedRequestError rewardedRequestError = (RewardedRequestError)obj2;
                RewardedAdEventListenerNotifications.e(eventListener, rewardedRequestError);
                return;
            case 10:
                RewardedAdEventListenerNotifications.g((RewardedAdEventListenerNotifications)obj, (Consumer)obj2);
                return;
            case 11:
                com.inmobi.media.Sa.a((com.inmobi.media.Sa) obj, (com.inmobi.media.Va)obj2);
                return;
            case 12:
                JobParameters jobParameters = (JobParameters) obj;
                // The job must carry an extra_type string; checkNotNull below throws
                // NullPointerException when it is absent, before any login starts.
                final String string = jobParameters.getExtras().getString("extra_type");
                Context applicationContext = ((SavedGamesJobService) obj2).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The DispatchingHandler and the login callback both use the service's application
                // context rather than the service itself.
                DispatchingHandler dispatchingHandler = new DispatchingHandler(applicationContext, 8);
                final Context applicationContext2 = ((SavedGamesJobService) obj2).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                Intrinsics.checkNotNull(string);
                // silentLogIn receives a TaskActionHandler holding the context, the type string
                // and the handler.
                AuthManager.silentLogIn(applicationContext2, new TaskActionHandler(applicationContext2, string, dispatchingHandler, 0));
                return;
            case 13:
                CollectHolder collectHolder = (CollectHolder) obj;
                // The image loads only when ContextUtils.D returns true for the view's context;
                // otherwise nothing changes.
                if (ContextUtils.D(collectHolder.e.getContext())) {
                    AppCompatImageView e = collectHolder.e;
                    RequestBuilder c = Glide.with(e.getContext()).load((String) obj2);
                    CenterCrop centerCropTransform = new CenterCrop();
                    // The center-crop transform and ImageLoadListener2 are set first; memory and
                    // disk caching are then both turned off, so each bind fetches the image again.
                    RequestBuilder addListener = ((RequestBuilder) c.transform(centerCropTransform)).addListener(new ImageLoadListener2(collectHolder, 8));
                    BaseRequestOptions skipMemoryCache = addListener.skipMemoryCache(true);
                    BaseRequestOptions diskCacheStrategy = skipMemoryCache.diskCacheStrategy(DiskCacheStrategy.NONE);
                    Intrinsics.checkNotNullExpressionValue(diskCacheStrategy, "diskCacheStrategy(...)");
                    RequestBuilder requestBuilder = (RequestBuilder) diskCacheStrategy;
                    // A laid-out view gets a square size capped at 512: width 300 gives 300 by
                    // 300, width 800 gives 512 by 512, and width 0 leaves the size unset.
                    if (e.getWidth() > 0) {
                        int min = Math.min(e.getWidth(), 512);
                        BaseRequestOptions override = requestBuilder.override(min, min);
                        Intrinsics.checkNotNullExpressionValue(override, "override(...)");
                        requestBuilder = (RequestBuilder) override;
                    }
                    requestBuilder.into(e);
                }
                return;
            case 15:
                SessionManager sessionManager = (SessionManager) obj;
                Context context = (Context) obj2;
                SessionManager.a(sessionManager, context);
                return;
            case 16:
                ShareGreetDialog shareGreetDialog = (ShareGreetDialog) obj;

                View cardView = shareGreetDialog.cardView;
                // The dialog's cardView must already be set when this runs. A null view goes to
                // Intrinsics.throwUninitializedPropertyAccessException and this case then throws.
                if (cardView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardView");
                    throw null;
                }
                // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height,
                // so the card must already be laid out when this runs.
                Bitmap createBitmap = Bitmap.createBitmap(cardView.getWidth(), cardView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                // Draws the card's view tree into the bitmap, so the image shows the card as it is
                // laid out at this moment.
                cardView.draw(canvas);

                FragmentActivity activity = (FragmentActivity) obj2;
                File file = new File(activity.getCacheDir(), "Greet.jpg");
                FileOutputStream stream;
                try {
                    // Opening the stream creates Greet.jpg or cuts an existing one to zero length,
                    // so each share overwrites the same cache file.
                    stream = new FileOutputStream(file);
                } catch (FileNotFoundException ex) {
                    // If the file can't be opened, the FileNotFoundException escapes run unchanged
                    // and no coroutine is launched.
                    throw sneakyThrow(ex);
                }
                // The save runs in the dialog's lifecycle scope on the IO dispatcher, off the main
                // thread, and GreetingImageSaver gets the bitmap, the open stream, the dialog and
                // the file.
                androidx.lifecycle.LifecycleCoroutineScope impl = LifecycleOwnerKt.getLifecycleScope(shareGreetDialog);
                // CoroutineStart.ATOMIC starts the coroutine even if the scope is cancelled before
                // it begins, so the opened stream still reaches the saver.
                BuildersKt.launch(impl, Dispatchers.getIO(), CoroutineStart.ATOMIC, new GreetingImageSaver(createBitmap, stream, shareGreetDialog, file, null));
                return;
            case 17:
                ShowOperationState.b((ShowOperationState) obj, (String) obj2);
                return;
            case 18:
                ShowOperationState.d((ShowOperationState) obj, (UnityAds.UnityAdsShowCompletionState) obj2);
                return;
            case 21:
                final SmaatoSdkRepository smaatoSdkRepository = (SmaatoSdkRepository)obj;
                final List list = (List)obj2;
                SmaatoSdkRepository.l(smaatoSdkRepository, list);
                return;
            case 22:
                final Consumer consumer = (Consumer)obj;
                final Throwable t = (Throwable)obj2;
                SmaatoSdkRepository.p(consumer, t);
                return;
            case 23:
                SmaatoSdkRepository.q((SmaatoSdkRepository)obj, (Consumer)obj2);
                return;
            case 25:
                final io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView sphericalSurfaceView = (io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView)obj;
                final SurfaceTexture surfaceTexture2 = (SurfaceTexture)obj2;
                io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView.b(sphericalSurfaceView, surfaceTexture2);
                return;
            case 27:
                Store.a((Integer)obj, (String)obj2);
                return;
            case 28:
                com.inmobi.media.T0.a((Context)obj, (com.inmobi.media.T0)obj2);
                return;
        }

        // Default action for any kind not matched above: the detail dialog's download ended, so its
        // progress goes and the preview animation at the given path loads.
        TaskDetailDialog dialog = (TaskDetailDialog) obj;
        dialog.hideProgress();
        dialog.loadPreviewAnimation((String) obj2);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler accepts it while the JVM throws the original
        // exception; the RuntimeException return type lets callers write throw sneakyThrow(ex) to
        // end the branch.
        throw (T) thrown;
    }
}
