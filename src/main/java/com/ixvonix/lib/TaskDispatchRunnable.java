/*
 * Packages one deferred call as a Runnable so it can be posted to a thread or executor. The int
 * kind picks a branch in run, and target and argument are cast to whatever that branch expects.
 * Most branches forward the pair to a static helper. The rest do small pieces of work inline, such
 * as completing futures, registering providers, filling a gallery adapter, acquiring a DRM session
 * or running a queued download. Kinds 0 to 28 each have a case; any other value falls into
 * default, which treats the pair as an interstitial error notification.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.lifecycle.DispatchQueue;
import androidx.work.ListenableWorker;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBMetricsProcessor;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.inject.Provider;
import com.norsalix.art.model.ItemExhibitionInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.CheckInRewardItemView;
import com.norsalix.art.view.GalleryRecyclerView;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;

import io.bidmachine.media3.exoplayer.audio.AudioSink;
import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import org.json.JSONObject;

public final class TaskDispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 through 28 each have their own case, and any other value
     * reaches default.
     */
    public final int kind;
    /**
     * Both fields are typed Object and cast per branch. A pair that does not match its kind fails
     * with ClassCastException only when run executes, not at construction.
     */
    public final Object target;
    public final Object argument;

    public TaskDispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs one download job on the calling thread. It picks a downloader by URL, then wires
     * callbacks and registers the job while holding the manager lock. It runs the job outside the
     * lock, and finally always clears the mapping and broadcasts a queue backoff reset.
     */
    private void startDownload() {
        com.tonyodev.fetch2.Download download =
            (com.tonyodev.fetch2.Download) this.target;
        FetchDownloadManager manager = (FetchDownloadManager) this.argument;

        try {
            // The thread name is only descriptive, so any failure here is swallowed and the
            // download continues.
            Thread.currentThread().setName(download.g0() + "-" + download.getId());
        } catch (Exception ignored) {
        }

        try {
            FileDownloader job;
            // URLs recognised as alternate go to the alternate downloader; all others use the
            // default one.
            if (!DownloadUrls.isAlternateUrl(download.getUrl())) {
                job = manager.createFileDownloader(download, manager.defaultDownloader);
            } else {
                job = manager.createFileDownloader(download, manager.alternateDownloader);
            }
            boolean jobWasRunning;
            // The lock covers only the check and registration. The registry lock is taken inside
            // it, so this path always acquires manager.lock before registry.lock.
            synchronized (manager.lock) {
                // The job only runs when its id is already present in downloaderMap. That entry is
                // then replaced by the new job, which is also added to the coordinator registry.
                if (manager.downloaderMap.containsKey(download.getId())) {
                    DownloadEventListener fileServerDownloader =
                        (DownloadEventListener) manager.listenerProvider.listener;
                    DownloaderCallbacks callbacks = new DownloaderCallbacks(
                        manager.infoUpdater, fileServerDownloader,
                        manager.retryEnabled, manager.maxRetryAttempts
                    );
                    job.setDelegate(callbacks);
                    manager.downloaderMap.put(download.getId(), job);
                    DownloaderRegistry registry = manager.coordinator;
                    int id = download.getId();
                    synchronized (registry.lock) {
                        ((LinkedHashMap) registry.downloaders).put(Integer.valueOf(id), job);
                    }
                    manager.logger.debug("DownloadManager starting download " + download);
                    jobWasRunning = true;
                } else {
                    jobWasRunning = false;
                }
            }
            if (jobWasRunning) {
                // Runs synchronously and outside both locks, so a long transfer does not block
                // other users of manager.lock.
                job.run();
            }
            manager.removeDownloadMapping(download);
            manager.downloadObserver.onDownloadEnded();
        } catch (Exception excep) {
            manager.logger.error(excep, "DownloadManager failed to start download " + download);
        } finally {
            manager.removeDownloadMapping(download);
            // The finally block runs on success and failure alike. setPackage limits the broadcast
            // to this app, and the namespace extra tells receivers which queue to reset.
            Intent finishIntent = new Intent("com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET");
            finishIntent.setPackage(manager.context.getPackageName());
            finishIntent.putExtra("com.tonyodev.fetch2.extra.NAMESPACE", manager.namespace);
            manager.context.sendBroadcast(finishIntent);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14: {
                // Builds a three-line error for an unparseable date: the generic message, the
                // rejected input, and today's date formatted as an example of the expected
                // pattern.
                com.google.android.material.datepicker.g validator =
                    (com.google.android.material.datepicker.g) this.target;

                TextInputLayout inputEditText = validator.b;
                Context context = inputEditText.getContext();
                String invalidDateString = context.getString(R.string.mtrl_picker_invalid_format);
                String invalidDate = (String) this.argument;
                // Spaces become U+00A0 no-break spaces, so the quoted input and the example date
                // each stay on one line when the error text wraps.
                String useInvalidDateString = String.format(
                    context.getString(R.string.mtrl_picker_invalid_format_use),
                    invalidDate.replace(' ', (char) 0xa0)
                );
                String exampleString = context.getString(R.string.mtrl_picker_invalid_format_example);
                String exampleFormattedDate = validator.d.format(
                    new Date(UtcCalendars.todayCalendar().getTimeInMillis())
                ).replace(' ', (char) 0xa0);

                String invalidDateErrorMessage = invalidDateString + "\n" +
                    useInvalidDateString + "\n" +
                    String.format(exampleString, exampleFormattedDate);

                inputEditText.setError(invalidDateErrorMessage);
                validator.a();
                break;
            }
            case 8: {
                // Under worker.g, a set worker.h flag turns the result into a Retry; otherwise
                // innerFuture is handed to worker.i. The choice is made atomically with respect to
                // that flag.
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                WorkFuture innerFuture = (WorkFuture) this.argument;
                synchronized (worker.g) {
                    if (worker.h) {
                        SettableFuture future = worker.i;
                        future.i(new ListenableWorker.Result.Retry());
                    } else {
                        worker.i.k(innerFuture);
                    }
                }
                break;
            }

            // Kinds 1 and 0 both call C0.a and differ only in argument type, so the cast picks the
            // overload at compile time.
            case 1:
                com.inmobi.media.C0.a((com.inmobi.media.C0) this.target, (com.inmobi.media.Yb) this.argument);
                break;

            case 16: {
                // Kinds 16 and 17 go to two different DefaultAudioSink classes, the media3 one and
                // the exoplayer2 one.
                AudioSink.Listener sinkListener = (AudioSink.Listener) this.target;
                AudioSink.AudioTrackConfig sinkConfig = (AudioSink.AudioTrackConfig) this.argument;
                DefaultAudioSink.b(sinkListener, sinkConfig);
                break;
            }
            case 17: {
                AudioTrack audioTrack = (AudioTrack) this.target;
                ConditionVariable releasingConditionVariable = (ConditionVariable) this.argument;
                com.google.android.exoplayer2.audio.DefaultAudioSink.a(audioTrack, releasingConditionVariable);
                break;
            }

            case 13: {
                DTBMetricsProcessor processor = (DTBMetricsProcessor) this.target;
                List configurations = (List) this.argument;
                DTBMetricsProcessor.a(processor, configurations);
                break;
            }
            case 9: {
                // Priority and the optional StrictMode policy are applied to whichever thread
                // executes this runnable, before the wrapped command runs on that same thread.
                PriorityThreadFactory wrapper = (PriorityThreadFactory) this.target;
                android.os.Process.setThreadPriority(wrapper.priority);
                StrictMode.ThreadPolicy policy = wrapper.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                Runnable command = (Runnable) this.argument;
                command.run();
                break;
            }

            case 19: {
                // The callable's return value completes the future. An Exception it throws
                // completes the future exceptionally instead, while an Error is not caught and
                // propagates.
                Callable callable = (Callable) this.target;
                ImageTarget target = (ImageTarget) this.argument;
                AbstractResolvableFuture future = (DelegatingScheduledFuture) target.target;
                try {
                    future.j(callable.call());
                } catch (Exception err) {
                    future.k(err);
                }
                break;
            }
            case 6: {
                // Holding the provider's monitor makes the null check and the add a single step.
                // Before the set is resolved, the sub-provider is queued for later; afterwards its
                // value is fetched with get and added at once.
                LazySetProvider provider = (LazySetProvider) this.target;
                Provider subProvider = (Provider) this.argument;
                synchronized (provider) {
                    if (provider.resolvedSet == null) {
                        provider.pendingProviders.add(subProvider);
                    } else {
                        provider.resolvedSet.add(subProvider.get());
                    }
                }
                break;
            }
            case 5: {
                ObservableValue observable = (ObservableValue) this.target;
                Provider initializer = (Provider) this.argument;

                // Any value other than the sentinel means a value was already provided, so a
                // repeat call throws before touching any state.
                if (observable.current != ObservableValue.sentinelMarker) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                ViewLifecycleObserver listener;
                // Listeners are detached and the value is published together under the lock. The
                // captured listener is called only after the lock is released.
                synchronized (observable) {
                    listener = observable.listeners;
                    observable.listeners = null;
                    observable.current = initializer;
                }
                listener.onResult(initializer);
                break;
            }

            // Kinds 22 and 25 use the exoplayer2 DownloadHelper, while 23 and 24 use the
            // io.bidmachine media3 one. Each pair splits into an error handler taking an
            // IOException and a callback handler.
            case 22:
                DownloadHelper.c((DownloadHelper) this.target, (IOException) this.argument);
                break;
            case 23:
                io.bidmachine.media3.exoplayer.offline.DownloadHelper.d(
                    (io.bidmachine.media3.exoplayer.offline.DownloadHelper) this.target,
                    (io.bidmachine.media3.exoplayer.offline.DownloadHelper.Callback) this.argument);
                break;
            case 25:
                DownloadHelper.f((DownloadHelper) this.target, (DownloadHelper.Callback) this.argument);
                break;
            case 24:
                io.bidmachine.media3.exoplayer.offline.DownloadHelper.b(
                    (io.bidmachine.media3.exoplayer.offline.DownloadHelper) this.target,
                    (IOException) this.argument);
                break;

            // Kinds 12, 11 and 10 forward MRAID controller work to static helpers, passing an
            // event string, a view or a property map respectively.
            case 12: {
                DTBAdMRAIDController controller = (DTBAdMRAIDController) this.target;
                String event = (String) this.argument;
                DTBAdMRAIDController.b(controller, event);
                break;
            }
            case 11: {
                DTBAdMRAIDBannerController bannerController = (DTBAdMRAIDBannerController) this.target;
                View view = (View) this.argument;
                DTBAdMRAIDBannerController.u(bannerController, view);
                break;
            }
            case 10: {
                DTBAdMRAIDBannerController thebannerController = (DTBAdMRAIDBannerController) this.target;
                Map<String, Object> object = (Map<String, Object>) this.argument;
                DTBAdMRAIDBannerController.h(thebannerController, object);
                break;
            }

            case 3: {
                String mEventName3 = (String) this.target;
                Bundle params3 = (Bundle) this.argument;
                // While the crash shield flags TouchActions, the event is dropped by leaving run
                // directly. Any Throwable from logging is handed to the shield rather than
                // propagated.
                if (CrashShieldHandler.isObjectCrashing(TouchActions.class)) return;
                try {
                    Context applicationContext = FacebookSdk.getApplicationContext();
                    com.facebook.appevents.m events = new com.facebook.appevents.m(applicationContext, null);
                    events.d(params3, mEventName3);
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, TouchActions.class);
                }
                break;
            }

            case 15: {
                DefaultAdLoader loader = (DefaultAdLoader) this.target;
                Throwable t = (Throwable) this.argument;
                DefaultAdLoader$fetchAdMetadata$1.a(loader, t);
                break;
            }

            case 7: {
                // Every listener receives the same value read from the tracker's e field, in list
                // order.
                List<ConstraintListener> listenersList = (List<ConstraintListener>) this.target;
                ConstraintTracker this$0 = (ConstraintTracker) this.argument;
                for (ConstraintListener listener : listenersList) {
                    listener.a(this$0.e);
                }
                break;
            }

            case 21: {
                DispatchQueue queue = (DispatchQueue) this.target;
                Runnable runnable = (Runnable) this.argument;
                // offer returns false instead of blocking when the queue cannot accept more, and
                // that is turned into an exception. queue.a is only reached after a successful
                // add.
                if (!queue.d.offer(runnable)) {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
                queue.a();
                break;
            }

            case 4: {
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.argument;
                ComponentActivity._access$addObserverForBackInvoker(componentActivity, dispatcher);
                break;
            }
            case 20: {
                // Wraps each exhibition brief in an ItemExhibitionInfo and passes the list to the
                // adapter; a null input list gives the adapter null. The new list is pre-sized
                // from the input, so three briefs give capacity three; 10 is only the fallback for
                // non-collections.
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                GalleryAdapter adapter = discoverFragment.getGalleryAdapter();
                List<PaintingTaskBrief> exhibition = (List<PaintingTaskBrief>) this.argument;
                ArrayList<Object> objectItems = exhibition == null ? null :
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exhibition, 10));

                if (exhibition != null) {
                    for (PaintingTaskBrief taskBrief : exhibition) {
                        objectItems.add(new ItemExhibitionInfo(0, taskBrief, 1, null));
                    }
                }
                adapter.setItems(objectItems);

                ((GalleryRecyclerView) discoverFragment.binding.rvExhibition).setDefaultPosition(1);
                View view = (GalleryRecyclerView) discoverFragment.binding.rvExhibition;
                view.setVisibility(0);
                discoverFragment.updateCountLabel();
                break;
            }

            case 28:
                DtbOmSdkSessionManager.i((DtbOmSdkSessionManager) this.target, (WebView) this.argument);
                break;
            case 0:
                com.inmobi.media.C0.a((com.inmobi.media.C0) this.target, (JSONObject) this.argument);
                break;
            case 18: {
                // A session is acquired only while the manager has outstanding prepare calls and
                // the d flag is unset. checkNotNull throws if no playback looper is set, and the
                // acquired reference is then tracked in preacquiredSessionReferences.
                com.google.android.exoplayer2.drm.d mediaPeriodId = (com.google.android.exoplayer2.drm.d) this.target;
                DefaultDrmSessionManager downloadManager = mediaPeriodId.e;
                if (downloadManager.prepareCallsCount != 0 && !mediaPeriodId.d) {
                    Format initialFormat = (Format) this.argument;
                    mediaPeriodId.c = downloadManager.acquireSession(
                        Assertions.checkNotNull(downloadManager.playbackLooper),
                        mediaPeriodId.b,
                        initialFormat,
                        false
                    );
                    downloadManager.preacquiredSessionReferences.add(mediaPeriodId);
                }
                break;
            }
            case 2:
                CheckInRewardItemView.applyReward((RewardItem) this.target, (CheckInRewardItemView) this.argument);
                break;
            case 27: {
                // Reads the current download list from b and pushes it to the service in one call.
                List<Download> download4 = ((com.google.android.exoplayer2.offline.d) this.target).b.getCurrentDownloads();
                ((DownloadService) this.argument).notifyDownloads(download4);
                break;
            }
            case 26:
                startDownload();
                break;
            default: {
                InterstitialRequestError error = (InterstitialRequestError) this.argument;
                EventListenerNotifications.f((EventListenerNotifications) this.target, error);
                break;
            }
        }
    }
}
