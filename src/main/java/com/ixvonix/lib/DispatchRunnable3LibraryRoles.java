/*
 * Runs one of eight jobs picked by taskId, casting target and payload to the types that job needs.
 * Cases 5, 11, 12, 17 and 18 only forward the two values to a static library method. Cases 13 and
 * 19 do their work inside CrashShield guards, so their failures go to CrashShield instead of
 * escaping run. Case 28 downloads one byte range of a download and writes each chunk at its
 * absolute offset into the task's output under the task's lock. After each chunk it records the
 * slice's byte count in the slice's own file, reports progress at most once per interval and
 * always ends by calling onSliceCompleted.
 */
package com.ixvonix.lib;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.view.ItemLoadingView;
import com.norsalix.art.view.MultipleTextViewGroup;
import com.norsalix.art.view.RewardNotifyView;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.DownloadBlockInfo;
import com.vallania.sdk.flow.api.LoggingApiProvider;

import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.common.util.NetworkTypeObserver;
import io.bidmachine.media3.exoplayer.analytics.MediaMetricsListener;
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;
import io.bidmachine.media3.ui.PlayerView;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;
import net.pubnative.lite.sdk.utils.PNBitmapDownloader;

import org.json.JSONArray;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of DispatchRunnable3's cases
 * 5, 11, 12, 13, 17, 18, 19 and 28, library runnables that R8 merged into it: AppLovin's fullscreen
 * and mediation listeners, media3's and ExoPlayer's event dispatchers, network type observer and
 * offline licence helper, Facebook's edit-text focus handler and on-device event sender, and
 * Fetch2's parallel file downloader slice. They read the libraries' private or obfuscated members
 * (Fetch2 is not served) and nothing in the app creates them; they stand here unchanged.
 */
public final class DispatchRunnable3LibraryRoles implements Runnable {

    /**
     * Selects the job in run; only 5, 11, 12, 13, 17, 18, 19 and 28 do anything.
     */
    public final int taskId;
    /**
     * The job's first value, cast per case; for case 28 it is the download task whose lock, output
     * and counters the slice updates.
     */
    public final Object target;
    /**
     * The job's second value; for case 28 it is the slice, whose downloaded field this run
     * advances.
     */
    public final Object payload;

    public DispatchRunnable3LibraryRoles(int taskId,Object target, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // There is no default branch, so an unknown taskId returns without touching target or
        // payload.
        switch (this.taskId) {
            case 5:
            {
                // Target and payload are only cast and forwarded; a wrong type fails here with
                // ClassCastException before any library call.
                MaxFullscreenAdImpl.b adImpl = (MaxFullscreenAdImpl.b) this.target;
                final com.applovin.impl.t2 adInfo = (com.applovin.impl.t2) payload;
                MaxFullscreenAdImpl.b.f(adImpl, adInfo);
                break;
            }
            case 11:
            {
                // Consumer and listener go to the event dispatcher's static helper unchanged.
                final Consumer consumer = (Consumer) this.target;
                final MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) this.payload;
                MediaSourceEventListener.EventDispatcher.f(consumer, mediaSourceEventListener);
                break;
            }
            case 12:
            {
                // Listener and ad are forwarded as given.
                final MediationServiceImpl.b serviceListener = (MediationServiceImpl.b) this.target;
                final MaxAd maxAd = (MaxAd) this.payload;
                MediationServiceImpl.b.a(serviceListener, maxAd);
                break;
            }
            case 13:
            {
                final View view = (View) this.target;
                final EditTextFocusHandler editTextFocusHandler = (EditTextFocusHandler) this.payload;
                // When CrashShield reports this handler class as crashing, the case does nothing;
                // otherwise any throwable is passed to handleThrowable, so run never throws from
                // here.
                if (!CrashShield.isObjectCrashing(EditTextFocusHandler.class)) {
                    try {
                        Kj.k(view, "$view");
                        Kj.k(editTextFocusHandler, "this$0");
                        // Only EditText views are processed; any other view is skipped silently.
                        if (view instanceof EditText) {
                            editTextFocusHandler.processEditText(view);
                        }
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(EditTextFocusHandler.class, throwable);
                    }
                }
                break;
            }
            case 17:
            {
                // Observer and listener are forwarded unchanged.
                com.google.android.exoplayer2.util.NetworkTypeObserver.a((com.google.android.exoplayer2.util.NetworkTypeObserver) this.target,
                        (com.google.android.exoplayer2.util.NetworkTypeObserver.Listener)this.payload);
                break;
            }
            case 18:
            {
                // Helper and pending registration are forwarded unchanged.
                OfflineLicenseHelper self = (OfflineLicenseHelper)this.target;
                final PendingSessionFuture registration = (PendingSessionFuture) this.payload;
                OfflineLicenseHelper.b(self, registration);
                break;
            }
            case 19:
            {
                String str = (String)this.target;
                com.facebook.appevents.f event = (com.facebook.appevents.f)this.payload;
                // Two nested guards: a failure in sendEvents is charged to AttributionIdProvider
                // and swallowed there, so it does not mark AppEventsFilter as crashing; only
                // failures before the send reach the outer handler.
                if (!CrashShield.isObjectCrashing(AppEventsFilter.class)) {
                    try {
                        Kj.k(str, "$applicationId");
                        Kj.k(event, "$event");
                        // sendEvents takes a list, so the single event is wrapped in a one-element
                        // list and sent with the application id held in target.
                        List hashedEvents = ContextUtil.listOf(event);
                        if (!CrashShield.isObjectCrashing(AttributionIdProvider.class)) {
                            try {
                                AttributionIdProvider.INSTANCE.sendEvents(RemoteEventType.CUSTOM_APP_EVENTS, str, hashedEvents);
                            } catch (Throwable throwable) {
                                CrashShield.handleThrowable(AttributionIdProvider.class, throwable);
                            }
                        }
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(AppEventsFilter.class, throwable);
                    }
                }
                break;
            }
            case 28: {
                final DownloadTask dlTask = (DownloadTask)this.target;
                final DownloadSlice dlSlice = (DownloadSlice)this.payload;

                try {
                    // The thread is named after the download and the slice position, for example
                    // ending in "-Slice-2" for position 2; a failure here is swallowed and does
                    // not stop the download.
                    Thread.currentThread().setName(dlTask.getDownload().c + "-" + dlTask.getDownload().b + "-Slice-" + dlSlice.position);
                }
                catch (Exception ignored) {
                }

                DownloadResponse response = null;
                RandomAccessFile randomAccessFile = null;
                // Built once per run; only its f field is refreshed afterwards, just before each
                // progress report, with the slice's current count.
                final DownloadBlockInfo info = new DownloadBlockInfo();
                info.b = dlSlice.downloadId;
                info.c = dlSlice.position;
                info.f = dlSlice.downloaded;
                info.d = dlSlice.startBytes;
                info.e = dlSlice.endBytes;

                // The offset passed is startBytes plus downloaded, so a slice that already holds
                // bytes continues after them: startBytes 1000 and downloaded 200 give 1200.
                final ConsentConfig requestInfo = BarcodeWriter.buildRequest((Download) dlTask.getDownload(), dlSlice.startBytes + dlSlice.downloaded, 0L, null, dlSlice.position + 1, 12);
                try {
                    try {
                        // The slice's record file is opened read-write, which creates it when
                        // absent; after each chunk it holds the downloaded count as one long.
                        File sliceFile = FileUtils2.getFile(BarcodeWriter.getSliceInfoPath(dlSlice.downloadId, dlSlice.position, dlTask.tempDir));
                        randomAccessFile = new RandomAccessFile(sliceFile, "rw");
                        response = dlTask.downloader.execute(requestInfo, dlTask.interruptMonitor);
                        // Bytes are read only for a non-null, successful response while the task
                        // is neither interrupted nor terminated; every other case goes to the else
                        // branch.
                        if (!dlTask.terminated && !dlTask.interrupted && response != null && response.isSuccessful) {
                            dlTask.downloader.onPreExecute(requestInfo);
                            final byte[] bytes_buffer = new byte[8192];
                            // The first chunk is read before the loop; a null byteStream gives -1,
                            // so the loop body never runs and the slice ends with nothing written.
                            int bytesRead = (response.byteStream != null) ? response.byteStream.read(bytes_buffer, 0, 8192) : -1;
                            long sliceLoadedBytes = dlSlice.downloaded;
                            long slice_limit_Val = dlSlice.endBytes;
                            // An endBytes below 1 is treated as 0, which makes the remaining count
                            // zero or negative, so with a known total nothing is written.
                            if (slice_limit_Val < 1) {
                                slice_limit_Val = 0L;
                            }
                            // Bytes still owed to this slice: endBytes 2000, startBytes 1000 and
                            // downloaded 200 give 800. This count is ignored when totalUnknown is
                            // set.
                            long remaining_bytes = slice_limit_Val - (dlSlice.startBytes + sliceLoadedBytes);
                            long lastReportTime = System.nanoTime();
                            // Ends when the range is filled (unless the total is unknown), when
                            // the stream ends, or when the task is interrupted or terminated.
                            while((dlTask.totalUnknown || remaining_bytes > 0) && bytesRead != -1 && !dlTask.interrupted && !dlTask.terminated) {

                                // the last chunk is cut to the slice end and ends the loop after it is written
                                int nextRead;
                                // With 300 bytes remaining and 8192 read, only 300 are written and
                                // nextRead becomes -1.
                                if(!dlTask.totalUnknown && bytesRead > remaining_bytes) {
                                    bytesRead = (int)remaining_bytes;
                                    nextRead = -1;
                                }
                                else {
                                    nextRead = bytesRead;
                                }

                                // The absolute file offset of this chunk, taken before downloaded
                                // grows.
                                final long sliceRealPos = dlSlice.startBytes + dlSlice.downloaded;
                                // Setting the offset and writing happen together under the task's
                                // lock, so another run holding the same lock cannot move the
                                // output's offset between them.
                                synchronized(dlTask.lock) {
                                    if(!dlTask.interrupted && !dlTask.terminated) {
                                        if(dlTask.output != null) {
                                            dlTask.output.setWriteOffset(sliceRealPos);
                                        }

                                        if(dlTask.output != null) {
                                            dlTask.output.write(bytesRead, bytes_buffer);
                                        }

                                        // Checked again after the write: if the task stopped
                                        // meanwhile, the chunk is not counted in the slice, its
                                        // record file or the task total.
                                        if(!dlTask.interrupted && !dlTask.terminated) {
                                            dlSlice.downloaded += bytesRead;
                                            // Truncating before writing keeps the record at
                                            // exactly eight bytes, the latest count, instead of
                                            // appending a history.
                                            randomAccessFile.seek(0L);
                                            randomAccessFile.setLength(0L);
                                            randomAccessFile.writeLong(dlSlice.downloaded);
                                            dlTask.totalDownloadedBytes += bytesRead;
                                        }

                                        // Progress goes out at most once per
                                        // progressIntervalMillis; the timer resets even when the
                                        // task has stopped and nothing is sent.
                                        if(FileUtils2.hasIntervalElapsed(lastReportTime, System.nanoTime(), dlTask.progressIntervalMillis)) {
                                            if(!dlTask.interrupted && !dlTask.terminated) {
                                                info.f = dlSlice.downloaded;
                                                if(dlTask.progressListener != null) {
                                                    dlTask.progressListener.onBlockUpdated(dlTask.getDownload(), info, dlTask.totalBlocks);
                                                }
                                            }

                                            lastReportTime = System.nanoTime();
                                        }
                                    }
                                }
                                // A new chunk is read only while the task runs and the last chunk
                                // was not cut to the slice end; the remaining count is refreshed
                                // only when the total is known.
                                if(!dlTask.interrupted && !dlTask.terminated && nextRead != -1) {
                                    bytesRead = ((response.byteStream != null) ? response.byteStream.read(bytes_buffer, 0, 8192) : -1);
                                    if(!dlTask.totalUnknown) {
                                        remaining_bytes = slice_limit_Val - (dlSlice.startBytes + dlSlice.downloaded);
                                    }
                                }
                                else {
                                    // Copying nextRead makes bytesRead -1 after a cut chunk, which
                                    // ends the loop; after a stop, the loop ends on the stop flags
                                    // instead.
                                    bytesRead = nextRead;
                                }
                            }

                        }
                        else {
                            // Nothing is thrown when the task was interrupted or terminated;
                            // otherwise the message tells a missing response from an unsuccessful
                            // one, and the exception is caught just below.
                            if(response == null && !dlTask.interrupted && !dlTask.terminated) {
                                throw new com.facebook.bolts.h("empty_response_body", 0);
                            }
                            if(response != null && !response.isSuccessful && !dlTask.interrupted && !dlTask.terminated) {
                                throw new com.facebook.bolts.h("request_not_successful", 0);
                            }

                            if (!dlTask.interrupted && !dlTask.terminated) {
                                throw new com.facebook.bolts.h("unknown", 0);
                            }
                        }
                    }
                    catch(Exception e) {
                        // Any exception, including those thrown above, is logged and stored as the
                        // task's failure instead of leaving run; a later failing slice replaces an
                        // earlier stored one.
                        dlTask.logger.error(e, "FileDownloader downloads slice " + dlSlice);
                        dlTask.failure = e;
                    }
                }
                finally {
                    // Disconnect and close failures are swallowed, so cleanup still reaches
                    // onSliceCompleted.
                    if (response != null) {
                        try {
                            dlTask.downloader.disconnect(response);
                        }
                        catch (Exception streamCloseException) {
                            dlTask.logger.getClass();
                        }
                    }

                    if (randomAccessFile != null) {
                        try {
                            randomAccessFile.close();
                        }
                        catch (Exception closeException) {
                            dlTask.logger.getClass();
                        }
                    }

                    // Reached after success, failure and stop alike, so every run of this case
                    // ends by calling onSliceCompleted.
                    dlTask.onSliceCompleted();
                }

                break;
            }
        }
    }
}
