/*
 * Wraps one of fifteen deferred actions as a Kotlin Function0: kind picks the action, and target
 * and argument are cast to whatever that action needs. Kinds 0 to 7 act on app screens: removing a
 * text watcher, opening a task from the exhibition dialog, handing cached downloads to a listener,
 * refreshing the painting screen, building an animator, completing a save-data emitter, and
 * starting two task animations. Kinds 8 to 13 and any other value pass target and argument to
 * static Moloco SDK helpers and return their results. The app actions return Unit, except kind 4,
 * which returns an unstarted ValueAnimator.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.moloco.sdk.publisher.MolocoInitStatus;
import com.moloco.sdk.publisher.MolocoInitializationListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.M$d;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.M$d$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.M$f;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.view.PaintingTaskView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import io.reactivex.SingleEmitter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class UiActionFunction implements Function0 {
    /**
     * target is the receiver or first operand of the action, and argument is the value handed to
     * it. If either does not match the kind, invoke fails with ClassCastException.
     */
    public final Object target, argument;
    public final int kind;

    public UiActionFunction(int my, Object supplierBase, Object listener) {
        kind = my;
        target = supplierBase;
        argument = listener;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        unit = Unit.INSTANCE;

        switch (kind) {
            // Kind 0 detaches the TextWatcher in argument from the TextView in target.
            case 0:
                ((TextView) target).removeTextChangedListener((android.text.TextWatcher) argument);
                break;
            case 1:
                ExhibitionDialog exhibitionDialog = (ExhibitionDialog) target;
                Activity activity = exhibitionDialog.getActivity();
                // A dialog that is no longer attached to an activity does nothing.
                if (activity != null) {
                    Analytics analytics = AnalyticsHolder.INSTANCE;
                    Application application = activity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                    PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) argument;
                    Analytics.addTaskResource(application, paintingTaskBrief);
                    int i = PaintingTaskActivity.defaultMode;
                    // The intent opens the brief held in argument, with source "unlockBonus" and
                    // the brief's theme, preview and module data.
                    Intent intentCreateIntent = ReportLogger.createIntent(activity, paintingTaskBrief, "unlockBonus", paintingTaskBrief.getThemeKey(), paintingTaskBrief.getThemeName(), paintingTaskBrief.getThemeBrief(), paintingTaskBrief.getPreview(false, false), paintingTaskBrief.getModuleKey(), null, null);
                    ((ProgressState) exhibitionDialog.lazyState.getValue()).attach(intentCreateIntent);
                    // The intent is attached to the dialog's progress state before it starts. Then
                    // the dialog is dismissed allowing state loss, and the host activity is read
                    // again, null-checked and finished.
                    startActivityFromFragment(exhibitionDialog, intentCreateIntent);
                    exhibitionDialog.dismissAllowingStateLoss();
                    Activity activity2 = exhibitionDialog.getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                    }
                }
                break;
            case 2:
                DownloadHost downloadExecutor = (DownloadHost) target;
                // All cached downloads are read on the calling thread. Posting SwitchRunnable
                // hands the list, with the listener in argument, to the handler's thread.
                List downloads = downloadExecutor.store.cache.getAll();
                SwitchRunnable executor = new SwitchRunnable(6, (AdTaskListener) argument, downloads);
                downloadExecutor.handler.post(executor);
                break;
            case 3:
                PaintingTaskActivity paintingTaskActivity = (PaintingTaskActivity) target;
                PaintingTask paintingTask = ((PaintingTaskActivity) paintingTaskActivity).paintingTask;
                // If activating the group succeeds, the activity is finished or deferred before
                // the screen is refreshed below.
                if (paintingTask != null && paintingTask.checkActivateGroup(true)) {
                    PaintingTaskActivity.finishOrDefer(paintingTaskActivity, true);
                }
                ((PaintingTaskActivity) paintingTaskActivity).updateGroupList();
                ((PaintingTaskActivity) paintingTaskActivity).scrollToActivatedGroup();
                ((PaintingTaskActivity) paintingTaskActivity).invalidated = true;
                // taskView is checked at each use; an unset view throws an uninitialized-property
                // exception.
                View view = ((PaintingTaskActivity) paintingTaskActivity).taskView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskView");
                    throw null;
                }
                view.invalidate();
                ((PaintingTaskActivity) paintingTaskActivity).updateProgress();
                PaintingTaskView taskView = ((PaintingTaskActivity) paintingTaskActivity).taskView;
                if (taskView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskView");
                    throw null;
                }
                taskView.applyAnimFilters();
                // Only after a stop, and only with debugModeInitial set, a random unexecuted
                // section is loaded with argument as the result callback.
                if (((PaintingTaskActivity) paintingTaskActivity).wasStopped && DeveloperActivity.debugModeInitial) {
                    PaintingTask paintingTask2 = ((PaintingTaskActivity) paintingTaskActivity).paintingTask;
                    if (paintingTask2 != null) {
                        PaintingSection paintingSectionRandomlySelectUnexecutedSection = paintingTask2.randomlySelectUnexecutedSection();
                        if (paintingSectionRandomlySelectUnexecutedSection != null) {
                            PaintingRenderer paintingWorker = ((PaintingTaskActivity) paintingTaskActivity).paintingFacility;
                            if (paintingWorker != null) {
                                boolean wasStopped = ((PaintingTaskActivity) paintingTaskActivity).wasStopped;
                                paintingWorker.loadSection(paintingSectionRandomlySelectUnexecutedSection, (PaintingResultCallback) argument, wasStopped);
                            }
                        }
                    }
                }
                // paintingViewModel must be initialized, although only its presence is checked
                // here.
                if (((PaintingTaskActivity) paintingTaskActivity).paintingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
                    throw null;
                }
                boolean useBucket2 = ((PaintingTaskActivity) paintingTaskActivity).paintBucket.getAlreadyUseBucket();
                boolean bl = BucketChecker.canUseBucket(paintingTaskActivity, useBucket2);
                // Auto painting continues only if the bucket can be used, auto painting is on and
                // the task is not Done. In that case the countdown is cancelled and
                // flyMeteorToBucket runs for a random unexecuted section.
                if (bl && ((PaintingTaskActivity) paintingTaskActivity).paintBucket.getAutoPainting()) {
                    PaintingTask paintingTask3 = ((PaintingTaskActivity) paintingTaskActivity).paintingTask;
                    if ((paintingTask3 != null ? paintingTask3.getExecuteStatus() : null) != ExecuteStatus.Done && (paintingTask3 = ((PaintingTaskActivity) paintingTaskActivity).paintingTask) != null) {
                        PaintingSection p = paintingTask3.randomlySelectUnexecutedSection();
                        if (p != null) {
                            paintingTaskActivity.cancelCountdown();
                            paintingTaskActivity.flyMeteorToBucket(p);
                        }
                    }
                }
                // Kind 3 returns here instead of breaking, with the same Unit.
                return unit;
            case 4: {
                int i = PaintingTaskView.baseTileSize;
                Ref.LongRef longRef = new Ref.LongRef();
                longRef.element = System.currentTimeMillis();
                // The five keyframes 1, 0, 1, 0 and 1 dip to 0 twice within the 2000 ms duration.
                // The animator is returned unstarted, so the caller must start it.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f, 1.0f, 0.0f, 1.0f);
                valueAnimator.addUpdateListener(new AnimatorUpdateHandler((PaintingTaskView) target, 2));
                // The lifecycle callbacks receive the context, the view and this animator itself.
                valueAnimator.addListener(new AnimatorCallbacks((Context) argument, (PaintingTaskView) target, valueAnimator, 1));
                valueAnimator.setDuration(2000L);
                return valueAnimator;
            }
            // Kind 5 completes the RxJava SingleEmitter with the save data; a Single accepts only
            // its first success.
            case 5:
                ((SingleEmitter) target).onSuccess((SaveGameBaseData) argument);
                break;
            // Kinds 6 and 7 start animations for the PaintingTask in argument on a
            // TaskDetailDialog or on a TaskFinishedWithRecommendListActivity.
            case 6:
                ((TaskDetailDialog) target).playSectionAnimation((PaintingTask) argument);
                break;
            case 7: {
                int i = TaskFinishedWithRecommendListActivity.DEFAULT_INT;
                ((TaskFinishedWithRecommendListActivity) target).startPaintAnimation((PaintingTask) argument);
                break;
            }
            // From kind 8 on, including the default, the helper's own result is returned in place
            // of Unit.
            case 8:
                return com.moloco.sdk.internal.B.a((View) target, (com.moloco.sdk.internal.B) argument);
            case 9:
                return com.moloco.sdk.internal.publisher.w.b((MolocoInitializationListener) target, (MolocoInitStatus) argument);
            case 10:
                return M$d.a((View) target, (M$d$a) argument);
            case 11:
                return M$f.a((Lifecycle) target, (LifecycleCallback) argument);
            case 12:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a.a((String) target, (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a) argument);
            case 13:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a.a((ValueConsumer) target, (String) argument);
            default:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e) target, (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e.a) argument);
            
        }
        return unit;
    }

    // Reports the intent to SafeDK brand safety before starting it from the fragment
    public static void startActivityFromFragment(Fragment fragment, Intent intent) {
        // The call is logged before the null check, so it is logged even when no activity starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns quietly and skips both the brand safety check and startActivity.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
