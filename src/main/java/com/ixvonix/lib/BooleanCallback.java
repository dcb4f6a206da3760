/*
 * One callback object that switches on kind to run one of many unrelated one-argument actions,
 * using the owner and payload captured at construction and the argument given to invoke. The cases
 * cover paged-list loading on RxJava schedulers, DAO inserts on an SQLiteConnection, activity and
 * dialog click handling, analytics, a download success notice, and forwarding to SDK helpers. Each
 * case casts obj, owner and payload to the types it expects, so a wrong combination fails with
 * ClassCastException only when invoked. Cases with no natural result return Unit.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;
import androidx.sqlite.SQLiteConnection;

import com.moloco.sdk.common_adapter_internal.ScreenData;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.I$a;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.database.entity.PushGift;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BooleanCallback implements ValueConsumer {
    /**
     * Selects the branch in invoke: values 0 to 17 each have their own case, and any other value
     * takes the last one.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public BooleanCallback(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int imageMode = 1;
        Unit unit = Unit.INSTANCE;
        Object ownerRef = owner;
        Object payloadRef = payload;
        switch (kind) {
            // The callable runs on the IO scheduler, and its result is delivered to the handler on
            // the scheduler returned by Schedulers.scheduler().
            case 0: {
                PagedList pagedList = (PagedList) obj;
                TaskListEntry entry = (TaskListEntry) ownerRef;
                // getClass() here only forces a NullPointerException for a null entry before any
                // work is scheduled.
                entry.getClass();
                PagedListCallable callable = new PagedListCallable(pagedList, 1);
                io.reactivex.Single observable = new CallableSource(callable, 0).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                Scheduler scheduler = Schedulers.scheduler();
                DispatchingHandler handler = (DispatchingHandler) payloadRef;
                try {
                    observable.observeOn(scheduler).subscribe(handler);
                    return unit;
                } catch (NullPointerException nullPointerException) {
                    throw nullPointerException;
                } catch (Throwable e) {
                    throw EventLogger.wrapError(e, "subscribeActual failed", e);
                }
            }
            case 1: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // The parameter check throws if the connection is null. The single PushGift is
                // then inserted, and the row id reported by the insert adapter is returned.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return ((PushGiftDao) ownerRef).insertAdapter.insertAndReturnId(_connection, (PushGift) payloadRef);
            }
            // Inserts a whole list of PushGift rows (case 1 inserts one) on the given connection and
            // returns Unit, not row ids.
            case 2: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                ((PushGiftDao) ownerRef).insertAdapter.insert(_connection, (Iterable) (List) payloadRef);
                return unit;
            }
            case 3: {
                int position = ((Integer) obj).intValue();
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) payloadRef;
                SearchActivity activity = (SearchActivity) ownerRef;
                // The enter-ad state is recorded for the brief before the position is examined.
                activity.markEnterAdShown(paintingTaskBrief);
                Lazy taskLauncher = activity.taskLauncher;
                // Status is only changed when the launcher's ProgressState is enabled and a real
                // position was given: position 0 sets 5, and any other position except -1 sets 6.
                // The task opens either way.
                if (((ProgressState) taskLauncher.getValue()).isEnabled() && position != -1) {
                    ((ProgressState) taskLauncher.getValue()).status = position == 0 ? 5 : 6;
                }
                activity.openPaintingTask(paintingTaskBrief);
                return unit;
            }
            case 4: {
                boolean result = ((Boolean) obj).booleanValue();
                Ref.BooleanRef flagState = (Ref.BooleanRef) ownerRef;
                // Results are ANDed into the shared flag, so a single false from any caller keeps
                // it false. It is updated before countDown so a thread waiting on the latch sees
                // the final value.
                flagState.element = flagState.element && result;
                ((CountDownLatch) payloadRef).countDown();
                return unit;
            }
            case 5: {
                Resource resource = (Resource) obj;
                ShareGreetDialog dialog = (ShareGreetDialog) ownerRef;
                Bitmap finishImage = null;
                // For task type 1, the preview is resized to 180 by 310 dp before the image is
                // set.
                if (dialog.taskType == 1) {
                    View preview = dialog.previewImage;
                    if (preview != null) {
                        float[] adjustSize = {180.0f, 310.0f};
                        ViewGroup.LayoutParams layoutParams = preview.getLayoutParams();
                        if (layoutParams != null) {
                            // Both sizes go through ContextHolder.dpToPx into the existing layout
                            // params, which are set again and the view invalidated so the new size
                            // takes effect.
                            preview.getLayoutParams().width = (int) ContextHolder.dpToPx(adjustSize[0]);
                            preview.getLayoutParams().height = (int) ContextHolder.dpToPx(adjustSize[1]);
                        } else
                            layoutParams = null;
                        preview.setLayoutParams(layoutParams);
                        preview.invalidate();
                    }
                }
                // Image mode 1 is used normally, and 2 when DebugConfig.enabled is set.
                if (DebugConfig.enabled)
                    imageMode = 2;
                AppCompatImageView imageView = dialog.previewImage;
                if (imageView != null) {
                    PaintingTask paintingTask = (PaintingTask) resource.data;
                    // When the resource carries no PaintingTask, the preview is cleared with a
                    // null bitmap.
                    if (paintingTask != null)
                        finishImage = paintingTask.getFinishImage((FragmentActivity) payloadRef, imageMode);
                    imageView.setImageBitmap(finishImage);
                }
                return unit;
            }
            case 6: {
                int position = ((Integer) obj).intValue();
                int marker = TaskFinishedWithRecommendListActivity.DEFAULT_INT;
                TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) ownerRef;
                // The chosen position is stored in the progress state before the recommended task
                // starts.
                activity.getProgressState().status = position;
                TaskFinishedWithRecommendListActivity.startRecommendedTask(activity, (PaintingTaskBrief) payloadRef);
                return unit;
            }
            case 7: {
                View view = (View) obj;
                int marker = TaskFinishedWithRecommendListActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) ownerRef;
                // Acts as a toggle. A running animation is stopped and ActionRunnable is posted to
                // the preview view, so it runs after the current UI work. Otherwise the renderer
                // redraws, the index resets to 0 and the animation restarts with the current task.
                if (activity.isAnimating()) {
                    activity.stopPaintAnimation();
                    View finishPreview = activity.getIvPaintingPreview();
                    if (finishPreview != null) {
                        finishPreview.post(new ActionRunnable(3, activity, (String) payloadRef));
                    }
                } else {
                    PaintingTaskRenderer animController = activity.getFrameRenderer();
                    if (animController != null)
                        animController.draw(activity);
                    activity.setCurrentIndex(0);
                    activity.tryStartPaintAnimation(activity.currentTask);
                }
                return unit;
            }
            case 8: {
                PagedList pagedList = (PagedList) obj;
                PagedTaskListLoader loader = (PagedTaskListLoader) ownerRef;
                loader.getClass();
                // Same flow as kind 0, but with PagedListCallable mode 2 and a MultiCallback
                // subscriber.
                PagedListCallable callable = new PagedListCallable(pagedList, 2);
                io.reactivex.Single observable = new CallableSource(callable, 0).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                Scheduler scheduler = Schedulers.scheduler();
                MultiCallback callback = (MultiCallback) payloadRef;
                try {
                    observable.observeOn(scheduler).subscribe(callback);
                    return unit;
                } catch (NullPointerException nullPointerException) {
                    throw nullPointerException;
                } catch (Throwable e) {
                    throw EventLogger.wrapError(e, "subscribeActual failed", e);
                }
            }
            case 9: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                Analytics analytics = GlobalState.lock;
                // Two analytics events are sent, one carrying the card id and one the button
                // label, before the unlock dialog is dismissed; dismissAllowingStateLoss avoids an
                // exception if state is already saved.
                Analytics.reportBundleEvent(BundleKt.bundleOf(new Pair("cardName", ((PaintingTaskBrief) ownerRef).getId())), "Animation_ad_unlock_click");
                Analytics.reportBundleEvent(BundleKt.bundleOf(new Pair("button", "watch to unlock")), "Animated_notify_onClick");
                ((UnlockLivingTaskDialog) payloadRef).dismissAllowingStateLoss();
                return unit;
            }
            case 10: {
                // Kinds 10 and 11 mirror kinds 2 and 1 for UnlockTaskInfo rows: a list insert
                // returning Unit and a single insert returning its row id.
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                ((UnlockTaskRepository) ownerRef).insertAdapter.insert(_connection, (Iterable) (List) payloadRef);
                return unit;
            }
            case 11: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return ((UnlockTaskRepository) ownerRef).insertAdapter.insertAndReturnId(_connection, (UnlockTaskInfo) payloadRef);
            }
            case 12: {
                // Reports success for the entry's key to the listener held by the owner.
                String value = (String) obj;
                ((FragmentDownloadListener) ownerRef).listener.onDownloadSucceeded(((DownloadEntry) payloadRef).key);
                return unit;
            }
            case 13: {
                boolean completed = ((Boolean) obj).booleanValue();
                // Kinds 13 to 17 and the default case pass the argument, owner and payload to a
                // static helper in the SDK packages and return whatever it returns.
                return com.moloco.sdk.internal.publisher.F.a((RewardedInterstitialAdShowListener) ownerRef,
                        (com.moloco.sdk.internal.publisher.F) payloadRef, completed);
            }
            case 14: {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.x renderOptions = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.x) payloadRef;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b adState = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b) obj;
                return I$a.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.I) ownerRef, renderOptions, adState);
            }
            case 15: {
                ValueConsumer valueConsumer = (ValueConsumer) payloadRef;
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.modifiers.a.a((com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c) ownerRef,
                        valueConsumer, coordinates);
            }
            case 16: {
                MutableState mutableState = (MutableState) payloadRef;
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c service = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c) obj;
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.v.a((ValueConsumer) ownerRef, mutableState, service);
            }
            case 17: {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a ad = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a) payloadRef;
                Context context = (Context) obj;
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.c.a((SuspendFunction2) ownerRef, ad, context);
            }
            default: {
                // Any kind outside 0 to 17 ends here, passing the tracking list and screen data to
                // the helper.
                ScreenData screenData = (ScreenData) payloadRef;
                List trackingUrls = (List) obj;
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e) ownerRef,
                        screenData, trackingUrls);
            }
        }
    }
}
