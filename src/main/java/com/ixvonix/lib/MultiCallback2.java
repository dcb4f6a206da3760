/*
 * Serves as one callback object for many SDK interfaces at once. The kind chosen in the
 * constructor picks the branch in methods that switch on it, while onReady, onPaidEvent, then,
 * accept, onLoudnessParameterUpdate and onActivityResult ignore it. The boolean callback a carries
 * the largest logic: depending on kind it turns on ANR reporting, uploads saved error reports, or
 * installs the crash handler and uploads crash-shield data. Each instance is used through the
 * single interface its kind was made for.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Label;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.MediaExtractorCompat;
import io.bidmachine.media3.exoplayer.mediacodec.LoudnessCodecController;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.metadata.id3.Id3Decoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.facebook.internal.instrument.anrreport.ANRDetector;

public final class MultiCallback2
        implements SuccessContinuation, ComponentFactory, com.google.common.base.Function, Bundleable.Creator, ActivityResultCallback, Function, Id3Decoder.FramePredicate, com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate, INativeTokenGeneratorListener, com.facebook.internal.o, Consumer, LoudnessCodecController.LoudnessParameterUpdateListener,
        OnPaidEventListener, ScoreProvider, CheckedFunction
{
    /**
     * Fixed at construction; it selects the branch in a, transform, getScore, apply, fromBundle
     * and evaluate, and any value without its own case falls to that method's default branch.
     */
    public final int kind;

    public MultiCallback2 (int i)
    {
        kind = i;
    }

    @Override
    public final void a (boolean z)
    {
        int i = 0;
        switch (kind)
        {
            default:
            {
                // Only a true argument does anything; false returns without side effects.
                if (z)
                {
                    AtomicBoolean enabled = ANRHandler.enabled;
                    synchronized (ANRHandler.class)
                    {
                        // When CrashShieldHandler has flagged ANRHandler as crashing, the whole
                        // step is skipped, and any Throwable thrown inside is passed to
                        // handleThrowable instead of propagating.
                        if (!CrashShieldHandler.isObjectCrashing (ANRHandler.class))
                        {
                            try
                            {
                                // getAndSet makes the first call the only one that sends pending
                                // ANR reports and starts the detector; later calls find the flag
                                // already true and do nothing.
                                if (!ANRHandler.enabled.getAndSet (true))
                                {
                                    if (FacebookSdk.getAutoLogAppEventsEnabled ())
                                    {
                                        ANRHandler.sendAnrReports ();
                                    }
                                    ANRDetector.start ();
                                }
                            }
                            catch (Throwable throwable)
                            {
                                CrashShieldHandler.handleThrowable (throwable, ANRHandler.class);
                            }
                        }
                    }
                }
                return;
            }

            case 19:
            {
                // Runs only when the flag is true and auto-logging of app events is enabled, and
                // only while com.facebook.internal.O.z() returns false.
                if (z && FacebookSdk.getAutoLogAppEventsEnabled () && !com.facebook.internal.O.z ())
                {
                    File reportDir = InstrumentUtility.getInstrumentReportDir ();
                    File[] files;
                    // A missing report directory is treated as an empty list of files, so the loop
                    // below does not run.
                    if (reportDir == null)
                    {
                        files = new File[0];
                    } else
                    {
                        files = reportDir.listFiles (new com.facebook.internal.M (5));
                        Intrinsics.checkNotNullExpressionValue (files, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                    }
                    ArrayList arraylist = new ArrayList ();
                    int length = files.length;
                    int index = 0;
                    while (index < length)
                    {
                        File file = files[index];
                        index++;
                        Intrinsics.checkNotNullParameter (file, "file");
                        ErrorReport report = new ErrorReport ();
                        String name = file.getName ();
                        Intrinsics.checkNotNullExpressionValue (name, "file.name");
                        report.filename = name;
                        JSONObject jsonobject = InstrumentUtility.readFile (name);
                        if (jsonobject != null)
                        {
                            report.timestamp = jsonobject.optLong ("timestamp", 0L);
                            report.errorMessage = jsonobject.optString ("error_message", null);
                        }
                        // A report is kept only when both its message and its timestamp are set; a
                        // file whose JSON cannot be read keeps the values that ErrorReport starts
                        // with.
                        if (report.errorMessage != null && report.timestamp != null)
                        {
                            arraylist.add (report);
                        }
                    }

                    CollectionsKt.sortWith (arraylist, new MultiComparator (19));
                    JSONArray jsonarray = new JSONArray ();
                    // At most 1000 reports are sent, taken in sorted order: with 1200 valid files,
                    // the first 1000 after sorting go into the array and the rest are left out.
                    for (; i < arraylist.size () && i < 1000; i++)
                    {
                        jsonarray.put (arraylist.get (i));
                    }
                    InstrumentUtility.sendReports ("error_reports", jsonarray, new com.facebook.e (arraylist, 2));
                }
                return;
            }

            case 18:
            {
                if (z)
                {
                    // Checking and installing the handler under one lock keeps two concurrent
                    // calls from both installing a CrashReportHandler.
                    synchronized (CrashReportHandler.handlerSupplier)
                    {
                        if (FacebookSdk.getAutoLogAppEventsEnabled ())
                        {
                            // Reports saved earlier are sent before the new handler is installed,
                            // and only when auto-logging is enabled.
                            CrashReportSender.sendExceptionReports ();
                        }
                        if (CrashReportHandler.instance != null)
                        {
                            // A second call finds the instance already set, logs a warning and
                            // leaves the existing handler in place.
                            Log.w ("com.ixvonix.lib.sm", "Already enabled!");
                        } else
                        {
                            Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler ();
                            // The current default handler is handed to the new CrashReportHandler
                            // when it becomes the process-wide handler, and it is stored in
                            // instance so later calls detect it.
                            Thread.setDefaultUncaughtExceptionHandler (CrashReportHandler.instance = new CrashReportHandler (previousHandler));
                        }
                    }
                    com.facebook.internal.s featureManager = com.facebook.internal.s.a;
                    // The crash-shield upload and CrashShieldHandler.enabled both depend on this
                    // feature check; when it fails, neither happens.
                    if (com.facebook.internal.s.b (com.facebook.internal.q.CrashShield))
                    {
                        ExceptionReporting.enabled = true;
                        if (FacebookSdk.getAutoLogAppEventsEnabled () && !com.facebook.internal.O.z ())
                        {
                            File reportDir = InstrumentUtility.getInstrumentReportDir ();
                            File[] files;
                            if (reportDir == null)
                            {
                                files = new File[0];
                            } else
                            {
                                files = reportDir.listFiles (new com.facebook.internal.M (8));
                                if (files == null)
                                {
                                    files = new File[0];
                                }
                            }
                            ArrayList arraylist2 = new ArrayList ();
                            int length = files.length;
                            int index = 0;
                            while (index < length)
                            {
                                File file = files[index];
                                index++;
                                InstrumentData reportData = InstrumentData.Builder.load (file);
                                // Files that load into invalid InstrumentData are skipped, and a
                                // JSONException while building the body drops only that file.
                                if (reportData.isValid ())
                                {
                                    JSONObject jsonobject1 = new JSONObject ();
                                    try
                                    {
                                        jsonobject1.put ("crash_shield", reportData.toString ());
                                        String ignored = com.facebook.E.j;
                                        // Each valid file becomes one request to the path
                                        // "<application id>/instruments", with the report text
                                        // under the key "crash_shield".
                                        arraylist2.add (com.facebook.b.z (null, String.format ("%s/instruments", Arrays.copyOf (new Object[] {
                                            FacebookSdk.getApplicationId ()
                                        }, 1)), jsonobject1, new com.facebook.e (reportData, 3)));
                                    }
                                    catch (JSONException jsonexception) { }
                                }
                            }
                            // A batch is built and run on the FacebookSdk executor only when at
                            // least one request exists, so an empty directory sends nothing.
                            if (!arraylist2.isEmpty ())
                            {
                                com.facebook.G batch = new com.facebook.G (arraylist2);
                                String ignored = com.facebook.E.j;
                                com.facebook.internal.O.K (batch);
                                (new com.facebook.F (batch)).executeOnExecutor (FacebookSdk.getExecutor (), new Void[0]);
                            }
                        }
                        // The flag is set once the feature check passes, whether or not any upload
                        // was scheduled.
                        CrashShieldHandler.enabled = true;
                    }
                    com.facebook.internal.s featureManager2 = com.facebook.internal.s.a;
                    com.facebook.internal.s.b (com.facebook.internal.q.ThreadCheck);
                }
                return;
            }
        }
    }

    @Override
    public final void onReady(String s) {
        InMemoryTokenStorage.a(s);
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Intrinsics.checkNotNullParameter(adValue, "it");
        // The paid-event value is forwarded with null as the second argument.
        MaxRevenueHolder.reportRevenue(adValue, null);
    }

    @Override
    public final Task then(Object obj) {
        // The input is ignored, and an already completed Task with a null result is returned, so
        // the continuation chain ends without further work.
        return Tasks.forResult(null);
    }

    @Override
    public final void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    /**
     * Kinds 2 to 6 each pick a specific registrar factory, and every other kind uses the default
     * one.
     */
    @Override
    public final Object transform(ComponentContainer container) {
        switch (this.kind) {
            case 2:
                return FirebaseSessionsRegistrar.f(container);
            case 3:
                return FirebaseSessionsRegistrar.e(container);
            case 4:
                return FirebaseSessionsRegistrar.d(container);
            case 5:
                return FirebaseSessionsRegistrar.c(container);
            case 6:
                return FirebaseSessionsRegistrar.a(container);
            default:
                return FirebaseSessionsRegistrar.b(container);
        }
    }

    /**
     * The argument must be a MediaCodecInfo; kind 24 and every other kind select different scoring
     * functions.
     */
    @Override
    public final int getScore(Object obj) {
        MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) obj;
        switch (this.kind) {
            case 24:
                return MediaCodecUtil.b(mediaCodecInfo);
            default:
                return MediaCodecUtil.c(mediaCodecInfo);
        }
    }

    /**
     * The expected argument type depends on kind, and an object of the wrong type fails its cast
     * with a ClassCastException. Any kind other than 8, 10, 11, 13 or 26 treats the argument as a
     * String.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 8:
                return Label.fromBundle((Bundle) obj);
            case 10:
                return Format.a((Label) obj);
            case 11:
                return ((Label) obj).toBundle();
            case 13:
                return FunctionUtils.c(obj);
            case 26:
                return MediaExtractorCompat.a((Extractor) obj);
            default:
                return MediaFileParser.d((String) obj);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kinds 9, 14 and 28 rebuild a format, a heart rating or a media item, and any other kind
        // rebuilds a clipping configuration from the bundle.
        switch (this.kind) {
            case 9:
                return com.google.android.exoplayer2.Format.a(bundle);
            case 14:
                return HeartRating.b(bundle);
            case 28:
                return MediaItem.a(bundle);
            default:
                return MediaItem.ClippingConfiguration.a(bundle);
        }
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Kind 15 uses the ID3 decoder from the io.bidmachine media3 package, and any other kind
        // uses the exoplayer2 one.
        switch (this.kind) {
            case 15:
                return Id3Decoder.a(i, i2, i3, i4, i5);
            default:
                return com.google.android.exoplayer2.metadata.id3.Id3Decoder.a(i, i2, i3, i4, i5);
        }
    }

    @Override
    public final Bundle onLoudnessParameterUpdate(Bundle bundle) {
        return LoudnessCodecController.LoudnessParameterUpdateListener.b(bundle);
    }

    @Override
    public final void onActivityResult(Object obj) {
        FullScreenWebViewDisplay.d((ActivityResult) obj);
    }
}
