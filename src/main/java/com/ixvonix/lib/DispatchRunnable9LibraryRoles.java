/*
 * Runs one of several actions chosen by kind, each casting the single target to the type that kind
 * expects. Kinds 7, 8, 11 and 15 hand the target to ExoPlayer classes, and kind 7 acts only while
 * the reference's d field is false, setting it to true when done. Kind 12 fetches the Firebase
 * Messaging token for a DeveloperActivity and, once the task succeeds, passes it on through an
 * ActivityResultHandler. Any other kind returns without doing anything.
 */
package com.ixvonix.lib;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBMetricsConfiguration;
import com.amazon.device.ads.DTBMetricsProcessor;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.DiamondRewardFinishActivity;
import com.norsalix.art.activity.FeedbackActivity;
import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.view.GalleryRecyclerView;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;

import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink;
import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.source.preload.DefaultPreloadManager;
import io.bidmachine.media3.ui.DefaultTimeBar;

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

import org.json.JSONObject;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of DispatchRunnable9's kinds
 * that stand for ExoPlayer's own lambdas (DRM session release, time bar, download helper), and of
 * kind 12 as first written, with Firebase Messaging's token lookup inlined over its obfuscated
 * members (DispatchRunnable9 now asks FirebaseMessaging.getToken()). They can't compile against
 * the served jars and nothing in the app creates the ExoPlayer kinds; they stand here unchanged.
 */
public final class DispatchRunnable9LibraryRoles implements Runnable {
    /**
     * kind picks the branch in run and target is cast to that branch's type, so a target of the
     * wrong type throws ClassCastException only when run is called.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments come in the order target, kind, the reverse of the field order.
     */
    public DispatchRunnable9LibraryRoles(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 7:
                com.google.android.exoplayer2.drm.d sessionReference = (com.google.android.exoplayer2.drm.d) this.target;
                // The release runs only while d is false, and d is then set to true, so running
                // the same reference twice releases and removes it once; a null c skips the
                // release but the reference is still removed from preacquiredSessionReferences.
                if (!sessionReference.d) {
                    DrmSession drmSession = sessionReference.c;
                    if (drmSession != null) {
                        drmSession.release(sessionReference.b);
                    }
                    sessionReference.e.preacquiredSessionReferences.remove(sessionReference);
                    sessionReference.d = true;
                    return;
                }
                return;
            case 8:
                ((com.google.android.exoplayer2.drm.b) this.target).release(null);
                return;
            case 11:
                com.google.android.exoplayer2.ui.DefaultTimeBar.b((com.google.android.exoplayer2.ui.DefaultTimeBar) this.target);
                return;
            case 12:
                DeveloperActivity developerActivity = (DeveloperActivity) this.target;
                try {
                    FirebaseMessaging firebaseMessaging;
                    synchronized (FirebaseMessaging.class) {
                        firebaseMessaging = FirebaseMessaging.getInstance(FirebaseAppHolder.getDefault());
                    }
                    // Resolve the token through the instance-id provider when present, otherwise on the messaging executor
                    InstanceIdProvider instanceIdProvider = firebaseMessaging.b;
                    Task task;
                    if (instanceIdProvider != null) {
                        FirebaseInstanceId instanceId = ((InstanceIdProviderImpl) instanceIdProvider).instanceId;
                        // A token the instance already holds gives a task that is complete at
                        // once; a null token starts a lookup keyed by the sender id of the
                        // instance's app, mapped to the token through TOKEN_RESULT, so the result
                        // may arrive later.
                        String token = instanceId.f();
                        if (token != null) {
                            task = Tasks.forResult(token);
                        } else {
                            FirebaseAppHolder app = instanceId.b;
                            FirebaseInstanceId.c(app);
                            task = instanceId.e(SenderIdResolver.getSenderId(app)).continueWith(TaskContinuations.TOKEN_RESULT);
                        }
                    } else {
                        // The task returned here completes only through source, which is passed
                        // with the messaging instance to a TwoArgRunnable of kind 14 run on
                        // executor g.
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        TwoArgRunnable tokenRunnable = new TwoArgRunnable(14, firebaseMessaging, source);
                        firebaseMessaging.g.execute(tokenRunnable);
                        task = source.getTask();
                    }
                    // Only success is handled: the token reaches the activity through a handler of
                    // kind 2 wrapped as kind 26, and a failed task is not reported here;
                    // exceptions thrown while building the task are printed by the catch below and
                    // the run ends.
                    ActivityResultHandler resultHandler = new ActivityResultHandler(developerActivity, 2);
                    Intrinsics.checkNotNull(task.addOnSuccessListener(new SuccessListenerWrapper(resultHandler, 26)));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 15:
                com.google.android.exoplayer2.offline.DownloadHelper.g((com.google.android.exoplayer2.offline.DownloadHelper) this.target);
                return;
        }
    }
}
