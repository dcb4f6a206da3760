/*
 * Runs one of several actions chosen by kind, casting target and payload to the types that kind
 * expects and passing them to WorkManager, ExoPlayer, SimpleBasePlayer or a consent controller.
 * run covers kinds 1, 2, 5, 14, 19, 20 and 24, and every one of them uses the payload as well as
 * the target. runQueueUpdate is a second entry point that takes its objects as arguments instead
 * of fields and acts only for kind 9, which run ignores. The fields are final and set once in the
 * constructor, so one instance always performs the same action.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.BaseActivity;
import com.norsalix.art.activity.SplashActivity;
import com.norsalix.art.service.SavedGamesJobService;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.view.RendererHelper;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;

import io.bidmachine.SessionManager;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import net.pubnative.lite.sdk.analytics.ReportingController;
import net.pubnative.lite.sdk.analytics.ReportingEvent;
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of the actions of
 * DispatchRunnable (and of its piece DispatchRunnable.2, merged into it) that stand for
 * libraries' own lambdas: WorkManager's processor, ExoPlayer's progressive and server-side ad
 * insertion sources, SimpleBasePlayer, spherical surface views and media period queue, and
 * datatransport's consent upload. They call the libraries' private or obfuscated members and
 * nothing in the app creates them, so they were dropped from DispatchRunnable; they stand here
 * unchanged.
 */
public final class DispatchRunnableLibraryRoles implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * payload is the second object of an action, cast per kind: a WorkGenerationalId, SeekMap,
     * CountDownLatch, AdInsertionInfo, qQ or SurfaceTexture.
     */
    public final Object payload;

    /**
     * Arguments map in order to kind, target and payload; a target or payload of the wrong type
     * for the kind throws ClassCastException only when run is called.
     */
    public DispatchRunnableLibraryRoles(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.payload;

        // A kind not listed here, including 9, leaves run without doing anything.
        switch (i) {
            case 1:
                final WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj2;
                ((Processor) obj).e(workGenerationalId, false);
                return;
            case 2:
                final com.google.android.exoplayer2.source.n n2 = (com.google.android.exoplayer2.source.n)obj;
                // When s is null, z takes the payload map, otherwise an Unseekable map; A and the
                // seekable flag passed on still come from the payload. B is true only with G false
                // and a payload duration of -9223372036854775807, which makes C 7; for example a
                // duration of 5000000 gives B false and C 1.
                n2.z = ((n2.s == null) ? ((SeekMap)obj2) : new SeekMap.Unseekable(-9223372036854775807L));
                n2.A = ((SeekMap)obj2).getDurationUs();
                n2.B = (!n2.G && ((SeekMap)obj2).getDurationUs() == -9223372036854775807L);
                n2.C = (n2.B ? 7 : 1);
                n2.h.onSourceInfoRefreshed(n2.A, ((SeekMap)obj2).isSeekable(), n2.B);
                // e() runs only when w is false, after the refreshed info has been reported.
                if (!n2.w) {
                    n2.e();
                    return;
                }
                return;
            case 5:
                final ConsentController consentController = (ConsentController)obj;
                // getClass() throws NullPointerException on a null controller before the try, and
                // so before the latch is counted down.
                consentController.getClass();
                try {
                    TaskPriority priority = TaskPriority.HIGHEST;
                    AdRequest3 adRequest3 = ((AdRequest3) consentController.h.b).a(priority);
                    EventTransportRegistry.get().d.a(adRequest3, 1);
                } catch (Exception e2) {
                    // failures are ignored; the latch is released either way
                }
                ((CountDownLatch) obj2).countDown();
                return;
            case 14:
                final ServerSideAdInsertionMediaSource serverSideAdInsertionMediaSource = (ServerSideAdInsertionMediaSource)obj;
                ServerSideAdInsertionMediaSource.a(serverSideAdInsertionMediaSource, (AdInsertionInfo)obj2);
                return;
            case 19:
                SimpleBasePlayer.k((SimpleBasePlayer)obj, (qQ)obj2);
                return;
            case 20:
                com.google.android.exoplayer2.SimpleBasePlayer.a((com.google.android.exoplayer2.SimpleBasePlayer)obj, (qQ)obj2);
                return;
            case 24:
                final com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView sphericalGLSurfaceView = (com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView)obj;
                final SurfaceTexture surfaceTexture = (SurfaceTexture)obj2;
                com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.b(sphericalGLSurfaceView, surfaceTexture);
                return;
        }
    }

    // DispatchRunnable's own kind 9, over its target, first and second fields.
    public void runQueueUpdate(Object target, Object first, Object second) {
        // The switch reads the kind field but the objects come from the arguments, not from target
        // and payload; any kind other than 9 does nothing.
        switch (kind) {
            case 9:
                com.google.android.exoplayer2.g exoPlayer = (com.google.android.exoplayer2.g) target;
                // getClass() throws NullPointerException on a null player before first is built.
                exoPlayer.getClass();
                // first is built into the queue info and second supplies the period id; either
                // cast fails with ClassCastException on another type.
                exoPlayer.c.updateMediaPeriodQueueInfo(((ArrayBuilder) first).build(), (MediaSource.MediaPeriodId) second);
                break;
        }
    }
}
