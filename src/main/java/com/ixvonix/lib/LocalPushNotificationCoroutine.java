/*
 * Coroutine body that gathers the images for a local push notification and then shows the
 * notification on the main thread. For the IN_PROGRESS trigger it picks a random unlocked painting
 * task that has an execute state and loads that task's preview image. For any other trigger it
 * loads the banner from the push content's URL. It then decodes the app icon as the large icon and
 * launches LocalPushNotifier.show. Bitmaps are passed through shared Ref holders, so a skipped or
 * failed load leaves its holder unchanged.
 */
package com.ixvonix.lib;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.worker.LocalPushWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class LocalPushNotificationCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Written only on the IN_PROGRESS path, and only when a preview file exists.
     */
    public final Ref.ObjectRef previewBitmap;
    public final LocalPushType trigger;
    public final String title;
    public final PendingIntent contentIntent;
    public final PushData content;
    public final Ref.ObjectRef largeIconBitmap;
    public final LocalPushWorker worker;
    public final Ref.ObjectRef bannerBitmap;
    public final String body;

    public LocalPushNotificationCoroutine(LocalPushType trigger, LocalPushWorker worker, Ref.ObjectRef previewBitmap, PushData localPushContent, Ref.ObjectRef bannerBitmap, Ref.ObjectRef largeIconBitmap, String title, String body, PendingIntent pendingIntent, Continuation continuation2) {
        super(2, continuation2);
        this.trigger = trigger;
        this.worker = worker;
        this.previewBitmap = previewBitmap;
        this.content = localPushContent;
        this.bannerBitmap = bannerBitmap;
        this.largeIconBitmap = largeIconBitmap;
        this.title = title;
        this.body = body;
        this.contentIntent = pendingIntent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LocalPushNotificationCoroutine(this.trigger, this.worker, this.previewBitmap, this.content, this.bannerBitmap, this.largeIconBitmap, this.title, this.body, this.contentIntent, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for this call and runs its body at once, resuming it with Unit.
        return ((LocalPushNotificationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension points
        // of its own and runs straight through.
        kotlin.ResultKt.throwOnFailure(obj);
        LocalPushType trigger = this.trigger;
        LocalPushWorker localPushWorker = this.worker;
        Ref.ObjectRef previewBitmap = this.previewBitmap;
        if (trigger.equals(LocalPushType.IN_PROGRESS)) {
            ArrayList unlockedResourceBriefs = PaintingTaskRepository.getUnlockedResourceBriefs();
            ArrayList arrayList = new ArrayList();
            // Keep only execute states whose task is an unlocked brief of type 0.
            Iterator it = PaintingTaskRepository.getAllExecuteStates().iterator();
            while (it.hasNext()) {
                Object next = it.next();
                ExecuteState executeState = (ExecuteState) next;
                // With no unlocked briefs no state can match, and the random pick below returns
                // null.
                if (!unlockedResourceBriefs.isEmpty()) {
                    Iterator it2 = unlockedResourceBriefs.iterator();
                    while (it2.hasNext()) {
                        PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) it2.next();
                        // A state qualifies when some brief has the same id and task type 0. The
                        // break stops at the first match, so each state is added at most once.
                        if (Intrinsics.areEqual(paintingTaskBrief.getId(), executeState.id) && paintingTaskBrief.getTaskType() == 0) {
                            arrayList.add(next);
                            break;
                        }
                    }
                }
            }
            // randomOrNull returns null for an empty list, for example when no in-progress task is
            // unlocked. The method then ends without showing anything.
            ExecuteState executeState2 = (ExecuteState) CollectionsKt.randomOrNull(arrayList, kotlin.random.Random.Default);
            if (executeState2 == null) {
                return Unit.INSTANCE;
            }
            String taskId = executeState2.id;
            // A chosen state with no id also ends the method without a notification.
            if (taskId == null) {
                return Unit.INSTANCE;
            }
            try {
                PaintingTask.Companion companion = PaintingTask.Companion;
                Context applicationContext = localPushWorker.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                String previewPath = companion.getPreviewPath(applicationContext, taskId);
                // Only an existing preview file is loaded. A missing file leaves previewBitmap as
                // it was, and the notification still goes out.
                if (StringUtils.isFileExist(previewPath)) {
                    // Glide's submit().get() blocks this thread until the bitmap is ready, and
                    // Glide rejects that call on the main thread.
                    previewBitmap.element = Glide.with(localPushWorker.getApplicationContext()).asBitmap().load(new File(previewPath)).submit().get();
                }
            } catch (Exception e) {
                RuntimeException runtimeException = new RuntimeException(MiscUtils.concatTwo("LocalPush banner bitmap: ", e.getMessage()));
                if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(runtimeException);
                }
            }
        } else {
            // Triggers other than IN_PROGRESS use the banner URL from the push content instead of
            // a task preview.
            String bannerUrl = this.content.getBanner();
            // A null, empty or whitespace-only URL skips the download and leaves bannerBitmap as
            // it was.
            if (bannerUrl != null && !StringsKt.isBlank(bannerUrl)) {
                try {
                    this.bannerBitmap.element = Glide.with(localPushWorker.getApplicationContext()).asBitmap().load(bannerUrl).submit().get();
                } catch (Exception e2) {
                    RuntimeException runtimeException2 = new RuntimeException(MiscUtils.concatTwo("LocalPush banner bitmap: ", e2.getMessage()));
                    if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(runtimeException2);
                    }
                }
            }
        }
        try {
            // The launcher icon is decoded for every trigger. If decoding fails, the error is only
            // reported and largeIconBitmap keeps its earlier value.
            this.largeIconBitmap.element = BitmapFactory.decodeResource(localPushWorker.getApplicationContext().getResources(), R.mipmap.ic_launcher);
        } catch (Exception e3) {
            RuntimeException runtimeException3 = new RuntimeException(MiscUtils.concatTwo("LocalPush large icon: ", e3.getMessage()));
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(runtimeException3);
            }
        }
        // Each run creates a new scope with its own SupervisorJob. The show call is therefore not
        // a child of this coroutine's job.
        CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // show is dispatched to the main thread, and this method does not wait for it. Unit may be
        // returned before the notification appears.
        BuildersKt.launch(scope, mainDispatcher, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> LocalPushNotifier.INSTANCE.show(this.trigger, this.worker, this.title, this.body, this.previewBitmap, this.contentIntent, this.bannerBitmap, this.largeIconBitmap, c));
        return Unit.INSTANCE;
    }
}
