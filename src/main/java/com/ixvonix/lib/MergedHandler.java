/*
 * Serves several unrelated jobs, chosen by which constructor built it, and reuses the same four
 * fields for each, so every method casts them to the types its own constructor stored. As an ad
 * loader it builds one LoadAdTask per request and starts them. Each check then walks the tasks in
 * list order to deliver the first loaded ad or report failure once. As a Single source it records
 * a painting task's execution state and timing events, then writes the painting and a preview
 * image to disk through temporary files. As a Single observer it draws a rendered section onto the
 * renderer's canvas, recycles a held bitmap and passes the outcome to a listener.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.exoplayer2.util.GlUtil;
import com.google.android.exoplayer2.util.TimedValueQueue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.events.Subscriber;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.ads.InMobiBanner;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.pubmatic.sdk.openwrap.banner.POBBannerView;
import com.smaato.sdk.banner.widget.BannerView;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import okio.FileSystem;
import okio.Path;

public final class MergedHandler implements AdEventListener, SingleObserver, SingleOnSubscribe {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Input for the current job: the ad request list, the task resource being saved, the renderer
     * receiving a section, or a 16-float array.
     */
    public final Object source;
    /**
     * Working state: the LoadAdTask list, the renderer whose image is saved, the holder of a
     * bitmap to recycle, or a 16-float array.
     */
    public Object results;
    /**
     * Listener or label: the AdLoadCallback (left null by the list constructor), the "from"
     * analytics value, the result listener, or a TimedValueQueue.
     */
    public Object callback;
    /**
     * In ad mode this is set once a result or failure has been reported, so further checks do
     * nothing. In the other modes it is the flag passed to the constructor.
     */
    public boolean done;

    // 缺省构造
    public MergedHandler() {
        // Sized for 4x4 matrices, 16 floats each.
        this.source = new float[16];
        this.results = new float[16];
        this.callback = new TimedValueQueue();
    }

    public MergedHandler(List adWrapperList, boolean enableLog) {
        Intrinsics.checkNotNullParameter(adWrapperList, "adWrapperList");
        this.source = adWrapperList;
        // results must stay an ArrayList because loadAds, checkLoadedAd and destroy cast it to
        // one. callback is not set here, so listener calls are skipped while it is null.
        List arrayList = new ArrayList();
        this.results = arrayList;
    }

    // 普通构造
    public MergedHandler(TaskAnimData taskResource, boolean f, PaintingRenderer paintingRendererpatData, String from) {
        // Save mode, used by subscribe. When f is true the image and preview writes are skipped. A
        // non-null from is added to the finished-painting event.
        this.source = taskResource;
        this.done = f;
        this.results = paintingRendererpatData;
        this.callback = from;
    }
    
    public MergedHandler(PaintingRenderer paintingRenderer, Ref.ObjectRef taskHasDrawn, boolean isTaskFinished, SharedMarkerAlt listener) {
        // Result mode, used by onSuccess and onError. taskHasDrawn holds a bitmap to recycle once
        // the outcome is known, and isTaskFinished selects coroutine delivery.
        this.source = paintingRenderer;
        this.results = taskHasDrawn;
        this.done = isTaskFinished;
        this.callback = listener;
    }
    
    // Rotation about the Y axis built from elements 8 and 10 of sourcePosition
    public static void computeYawRotation(float[] mModelMatrix, float[] sourcePosition) {
        GlUtil.setToIdentity(mModelMatrix);
        // Worked example: with source[8]=3 and source[10]=4, distance is 5, giving m[0]=0.8,
        // m[2]=0.6, m[8]=-0.6 and m[10]=0.8. If both inputs are 0 the divisions give NaN in all
        // four entries.
        float distance = (float) Math.sqrt(sourcePosition[10] * sourcePosition[10] + sourcePosition[8] * sourcePosition[8]);
        mModelMatrix[0] = sourcePosition[10] / distance;
        mModelMatrix[2] = sourcePosition[8] / distance;
        mModelMatrix[8] = -sourcePosition[8] / distance;
        mModelMatrix[10] = sourcePosition[10] / distance;
    }
    
    /**
     * The Disposable is not kept, so this observer cannot cancel its subscription.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    /**
     * Click, event and reward callbacks are ignored; only load status drives this handler.
     */
    @Override
    public void onAdClicked(int adIndex) {
    }

    @Override
    public void onAdEvent(int eventCode) {
    }

    @Override
    public void onAdReward() {
    }
    
    /**
     * The argument is only null-checked and the whole list is rescanned in order, so the earliest
     * task decides. With statuses [FAILED, LOADING, LOADED] it waits on the second task even
     * though the third is ready. The lock keeps two concurrent calls from both reporting.
     */
    public synchronized void checkLoadedAd(LoadAdTask loadAdTask) {
        Intrinsics.checkNotNullParameter(loadAdTask, "loadAdTask");
        // After a success or failure has been reported, later checks are no-ops until loadAds
        // clears the flag.
        if (this.done) {
            return;
        }
        if (((Boolean) DebugFlag.INSTANCE.invoke()).booleanValue()) {
            Log.d("ek", "--- checkLoadedAd ---");
        }
        for (LoadAdTask loadAdTask2 : (ArrayList<LoadAdTask>)results) {
            int i = loadAdTask2.status;
            // An earlier task that is still loading blocks the decision, even if a later one has
            // already loaded.
            if (i == 0) {
                String str = "STATUS_LOADING " + loadAdTask2.name;
                if (((Boolean) DebugFlag.INSTANCE.invoke()).booleanValue()) {
                    Log.d("ek", str);
                    return;
                }
                return;
            } else if (i == 1) {
                String str2 = "STATUS_LOADED onSuccess " + loadAdTask2.name;
                Intrinsics.checkNotNullParameter(str2, "msg");
                if (((Boolean) DebugFlag.INSTANCE.invoke()).booleanValue()) {
                    Log.d("ek", str2);
                }
                AdLoadCallback listener = (AdLoadCallback) this.callback;
                if (listener != null) {
                    listener.onLoaded(loadAdTask2.ad, loadAdTask2.name);
                }
                this.done = true;
                return;
            } else if (i == 2) {
                String str3 = "STATUS_FAILED " + loadAdTask2.name;
                Intrinsics.checkNotNullParameter(str3, "msg");
                if (((Boolean) DebugFlag.INSTANCE.invoke()).booleanValue()) {
                    Log.d("ek", str3);
                }
            }
        }
        // Reached only when every task failed or the list is empty, and the done flag then stops
        // any second onFail.
        if (((Boolean) DebugFlag.INSTANCE.invoke()).booleanValue()) {
            Log.d("ek", "onFail");
        }
        this.done = true;
        AdLoadCallback listener2 = (AdLoadCallback) this.callback;
        if (listener2 != null) {
            listener2.onFail();
        }
    }

    public void loadAds() {
        // Clears the report flag and rebuilds one LoadAdTask per request, in request order, which
        // is the priority order checkLoadedAd follows.
        this.done = false;
        ArrayList adWrapperCacheList = (ArrayList) this.results;
        adWrapperCacheList.clear();
        
        // 填充 adWrapperCacheList
        Iterator it = ((List) this.source).iterator();
        while (it.hasNext()) {
            AdRequest2 adRequestModel = (AdRequest2) it.next();
            adWrapperCacheList.add(new LoadAdTask(adRequestModel, this));
        }
        
        // When RuntimeConfig.initialized is set, only the first task starts, handed a
        // LoadNextListener for index 0. Otherwise every task starts at once with no listener.
        if (RuntimeConfig.initialized) {
            LoadAdTask taskToLoadNext = (LoadAdTask) CollectionsKt.getOrNull(adWrapperCacheList, 0);
            if (taskToLoadNext != null) {
                taskToLoadNext.load(new LoadNextListener(this, 0, 0));
            }
        } else {
            for (LoadAdTask taskToLoadNext2 : (ArrayList<LoadAdTask>)adWrapperCacheList) {
                taskToLoadNext2.load(null);
            }
        }
    }

    public void destroy() {
        // Cleared first, so a load result arriving after this no longer reaches the listener.
        this.callback = null;
        ArrayList list = (ArrayList) this.results;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            LoadAdTask loadAdTask = (LoadAdTask) it.next();
            // Each ad is tested against every view type and destroyed through the one it matches.
            // An object of any other type is only released by nulling the reference.
            NativeAdView nativeAdView = null;
            if (loadAdTask.ad instanceof NativeAdView) {
                nativeAdView = (NativeAdView) loadAdTask.ad;
            }
            if (nativeAdView != null) {
                nativeAdView.destroy();
            }
            MaxAdView maxAdView = null;
            if (loadAdTask.ad instanceof MaxAdView) {
                maxAdView = (MaxAdView) loadAdTask.ad;
            }
            if (maxAdView != null) {
                maxAdView.destroy();
            }
            AdView adView = null;
            if (loadAdTask.ad instanceof AdView) {
                adView = (AdView) loadAdTask.ad;
            }
            if (adView != null) {
                adView.destroy();
            }
            InMobiBanner inMobiBanner = null;
            if (loadAdTask.ad instanceof InMobiBanner) {
                inMobiBanner = (InMobiBanner) loadAdTask.ad;
            }
            if (inMobiBanner != null) {
                inMobiBanner.destroy();
            }
            POBBannerView pOBBannerView = null;
            if (loadAdTask.ad instanceof POBBannerView) {
                pOBBannerView = (POBBannerView) loadAdTask.ad;
            }
            if (pOBBannerView != null) {
                pOBBannerView.destroy();
            }
            BannerView bannerView = null;
            if (loadAdTask.ad instanceof BannerView) {
                bannerView = (BannerView) loadAdTask.ad;
            }
            if (bannerView != null) {
                bannerView.destroy();
            }
            AdManagerAdView adManagerAdView = null;
            if (loadAdTask.ad instanceof AdManagerAdView) {
                adManagerAdView = (AdManagerAdView) loadAdTask.ad;
            }
            if (adManagerAdView != null) {
                adManagerAdView.destroy();
            }
            loadAdTask.ad = null;
        }
        list.clear();
    }
    
    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // results holds the bitmap from the result-mode constructor, and it is recycled before
        // failure is reported. The cast to PaintingResultCallback throws if the listener is a
        // different SharedMarkerAlt.
        Bitmap bitmap = (Bitmap) ((Ref.ObjectRef) this.results).element;
        if (bitmap != null) {
            bitmap.recycle();
        }
        SharedMarkerAlt sharedMarkerAlt = (SharedMarkerAlt) this.callback;
        if (sharedMarkerAlt != null) {
            ((PaintingResultCallback) sharedMarkerAlt).onResult(false, null);
        }
    }

    @Override
    public void onSuccess(Object value) {
        SectionResult pack = (SectionResult) value;
        Intrinsics.checkNotNullParameter(pack, "pack");
        PaintingRenderer paintingRenderer = (PaintingRenderer) this.source;
        Bitmap bitmap = paintingRenderer.getBitmap();
        Ref.ObjectRef mutableState2 = (Ref.ObjectRef) this.results;
        // If the renderer has no bitmap, nothing is drawn or delivered, and only the held bitmap
        // is recycled at the end.
        if (bitmap != null) {
            Canvas canvas = paintingRenderer.canvas;
            if (canvas != null) {
                pack.draw(canvas);
            }
            Paint paint = pack.paint;
            if (paint != null) {
                paint.setShader(null);
            }
            // The held bitmap is recycled and cleared here, so the recycle at the end only acts
            // when the renderer had no bitmap.
            Bitmap bitmap2 = (Bitmap) mutableState2.element;
            if (bitmap2 != null) {
                bitmap2.recycle();
            }
            mutableState2.element = null;
            // With both the finished flag and DeveloperActivity.launchAsync set, delivery runs as
            // a coroutine in MainScope. Otherwise onResult(true, section) runs on the current
            // thread.
            if (this.done && DeveloperActivity.launchAsync) {
                SharedMarkerAlt sharedMarkerAlt = (SharedMarkerAlt) this.callback;
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultDeliveryTask(sharedMarkerAlt, pack, null));
            } else {
                SharedMarkerAlt sharedMarkerAlt2 = (SharedMarkerAlt) this.callback;
                if (sharedMarkerAlt2 != null) {
                    ((PaintingResultCallback) sharedMarkerAlt2).onResult(true, pack.section);
                }
            }
        }
        Bitmap bitmap3 = (Bitmap) mutableState2.element;
        if (bitmap3 != null) {
            bitmap3.recycle();
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // Start time for the elapsed-time log at the end.
        long currentTimeMillis = System.currentTimeMillis();
        TaskAnimData paintingTaskResource = (TaskAnimData)this.source;
        String executedSectionInfo = paintingTaskResource.resourceState.getExecutedSectionsInfo();
        ExecuteStatus executeStatus = paintingTaskResource.resourceState.getExecuteStatus();
        int useTimeSecondsAndClean = paintingTaskResource.resourceState.getUseTimeSecondsAndClean();
        ExecuteState executeState = PaintingTaskRepository.getExecuteState(paintingTaskResource.taskId);
        // A stored state adds its seconds: 30 now plus 120 stored gives 150. Stored seconds of 0
        // or less set the time to -1, which also keeps the finished event below from firing.
        if (executeState != null) {
            if (executeState.seconds > 0) {
                useTimeSecondsAndClean += executeState.seconds;
            } else {
                useTimeSecondsAndClean = -1;
            }
        } else {
            // Without a stored state, the first-back event is reported with the current time
            // alone.
            Bundle bundle = new Bundle();
            bundle.putString("cardName", paintingTaskResource.taskId);
            bundle.putInt("time", useTimeSecondsAndClean);
            Analytics.reportBundleEvent(bundle, "PaintingTaskActivity_FirstBack");
        }
        
        if (ExecuteStatus.Done == executeStatus && useTimeSecondsAndClean > 0) {
            Bundle bundle2 = new Bundle();
            String str = paintingTaskResource.taskId;
            bundle2.putString("cardName", str);
            bundle2.putInt("time", useTimeSecondsAndClean);
            String from = (String)this.callback;
            if (from != null) {
                bundle2.putString("from", from);
            }
            Analytics.reportBundleEvent(bundle2, "TaskFinishedActivity_PaintingFinished");
        }

        // The returned id alone decides the emitted value: 0 or more emits true, a negative id
        // emits false, whatever happens to the file writes below.
        long globalCacheId = PaintingTaskRepository.insertExecuteState(
                paintingTaskResource.taskId,
                executedSectionInfo,
                executeStatus,
                paintingTaskResource.resourceState.getSectionCount(),
                useTimeSecondsAndClean);
        paintingTaskResource.resourceState.setStartColorTime(0L);
        // Images are written only when the constructor flag is false, a renderer was given, and
        // the renderer's task still has unexecuted sections.
        if (!this.done) {
            PaintingRenderer renderer = (PaintingRenderer)this.results;
            PaintingRenderer paintingRendererpatData = renderer;
            if (paintingRendererpatData != null) {
                PaintingTask task = paintingRendererpatData.task;
                if (task.getExecutedSectionCount() != task.getSectionCount()) {
                    try {
                        boolean pathRenderingEnabled = paintingTaskResource.resourceState.isPathRenderingEnabled();
                        PaintingTask paintingTask = paintingTaskResource.resourceState;
                        Application application = paintingTaskResource.appContext;

                        // With path rendering enabled the full image is skipped, but the preview
                        // below is still written.
                        if (!pathRenderingEnabled) {
                            Bitmap patDataBitmap;
                            if (paintingRendererpatData.getHasContourSvg()) {
                                // With contours the saved image is the painting drawn over them.
                                patDataBitmap = paintingRendererpatData.renderToBitmap();
                            } else {
                                patDataBitmap = paintingRendererpatData.getBitmap();
                            }
                            if (patDataBitmap != null) {
                                // An RGB_565 bitmap is saved to the 565 path; any other config
                                // goes to the regular executed path.
                                String executedPath = patDataBitmap.getConfig() == Bitmap.Config.RGB_565 ? paintingTask.getExecuted565Path(application) : paintingTask.getExecutedPath(application);
                                File toFile = new File(executedPath);
    
                                String executedTmpPath = paintingTask.getExecutedTmpPath(application);
    
                                // If opening the temp stream throws FileNotFoundException, the
                                // outer handler catches it, and the preview write is skipped too.
                                FileOutputStream fos = new FileOutputStream(executedTmpPath);
                                patDataBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                // written becomes false if flush or close fails, and the image is
                                // then not moved into place.
                                boolean written = true;
                                try {
                                    fos.flush();
                                } catch (IOException unused2) {
                                    written = false;
                                } finally {
                                    try {
                                        fos.close();
                                    } catch (IOException unused3) {
                                        written = false;
                                    }
                                }
                                File fromFile = new File(executedTmpPath);
                                // Moves the finished file into place only when it was fully
                                // written. The old file is deleted only if the rename could not
                                // replace it. The delete afterwards removes the temp file if the
                                // rename did not happen.
                                if (written && !fromFile.renameTo(toFile)) {
                                    toFile.delete();
                                    fromFile.renameTo(toFile);
                                }
                                fromFile.delete();
                            }
                        }
                        try {
                            PaintingTaskBrief paintingTaskBrief = paintingTaskResource.brief;
                            // taskType 0 is used when the task has no brief.
                            int taskType = paintingTaskBrief != null ? paintingTaskBrief.getTaskType() : 0;

                            Bitmap bitmap = paintingRendererpatData.renderPreview(taskType, application);

                            String previewPath = paintingTask.getPreviewPath(application);
                            String previewTmpPath = paintingTask.getPreviewTmpPath(application);
                            FileOutputStream previewFos = new FileOutputStream(previewTmpPath);

                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, previewFos);
                            // Recycled straight after compress, since the encoded bytes have
                            // already been written to the stream.
                            bitmap.recycle();
                            boolean previewWritten = true;
                            try {
                                previewFos.flush();
                            } catch (IOException e2) {
                                previewWritten = false;
                                // nextInt(0, 100) yields 0 to 99, so this comparison passes on
                                // every call and the exception is always recorded.
                                if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                                    FirebaseCrashlytics.getInstance().recordException(e2);
                                }
                            } finally {
                                try {
                                    previewFos.close();
                                } catch (IOException e3) {
                                    previewWritten = false;
                                    if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                                        FirebaseCrashlytics.getInstance().recordException(e3);
                                    }
                                }
                            }

                            File previewFile = new File(previewPath);
                            File previewTmpFile = new File(previewTmpPath);
                            // Unlike the image, a failed rename is not retried, so the old preview
                            // stays and the temp file is deleted.
                            if (previewWritten) {
                                previewTmpFile.renameTo(previewFile);
                            }
                            previewTmpFile.delete();
                            // Any entry for the preview path is removed from the shared map, even
                            // when the rename failed.
                            Intrinsics.checkNotNullParameter(previewPath, "path");
                            if (!StringsKt.isBlank(previewPath)) {
                                ((ConcurrentHashMap) StringUtils.cache.getValue()).remove(previewPath);
                            }
                        } catch (FileNotFoundException e4) {
                            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                                FirebaseCrashlytics.getInstance().recordException(e4);
                            }
                        }
                    } catch (FileNotFoundException e5) {
                        if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                            FirebaseCrashlytics.getInstance().recordException(e5);
                        }
                    }
                }
            }
        }

        // Elapsed time covers the state lookup, analytics, the database insert and both file
        // writes.
        String message = Strings.format(System.currentTimeMillis() - currentTimeMillis, "Save executed data tasks ", " ms");
        if (((Boolean) DebugFlag.INSTANCE.invoke()).booleanValue()) {
            Log.d("PaintingTaskResource", message);
        }
        
        // Emits whether the insert succeeded, independent of the image and preview writes.
        emitter.onSuccess(globalCacheId >= 0);
    }
}
