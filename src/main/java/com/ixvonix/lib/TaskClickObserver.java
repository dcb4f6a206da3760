/*
 * One-shot LiveData observer that decides what happens after a painting task is clicked, either
 * from a task detail dialog (state 0) or from the finished-task recommend list (state 1). The
 * constructor used sets state and fixes what target and handler hold, and onChanged casts them to
 * match. On a value it first detaches the owner's observers. It then opens a new detail dialog for
 * a finished task, or runs unlock checks for an unfinished one: the Halloween feature, the diamond
 * price (state 1 only), the unlock flag, a promotion, ad availability, an ad ticket and finally a
 * rewarded ad. Two static helpers log and report an intent before starting it.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class TaskClickObserver implements Observer {
    // 0: opened from the task detail dialog, 1: opened from the finished-task recommend list
    public final int state;
    /**
     * Observed source; onChanged detaches the owner's observers from it before acting, so each
     * click is handled once.
     */
    public final LiveData liveData;
    /**
     * Lifecycle owner for that detach and the context for toasts and intents; in state 1 it is the
     * recommend-list activity.
     */
    public final AppCompatActivity transporter;
    /**
     * Holds a TaskDetailDialog in state 0 and a TaskFinishedCallback in state 1; onChanged casts
     * it by state, so a mismatch throws ClassCastException.
     */
    public final Object target;
    public final PaintingTaskBrief task;
    /**
     * Holds a TaskTarget in state 0 and the recommend-list activity in state 1.
     */
    public final Object handler;

    /**
     * State 0 constructor: target is the detail dialog, and handler is a TaskTarget whose dialog
     * field supplies the host fragment for the Done path.
     */
    public TaskClickObserver(LiveData liveData, AppCompatActivity transporter, TaskDetailDialog target,
            PaintingTaskBrief task, TaskTarget handler) {
        this.state = 0;
        this.liveData = liveData;
        this.transporter = transporter;
        this.target = target;
        this.task = task;
        this.handler = handler;
    }

    /**
     * The value is read as a TaskResult in state 0 and ignored in state 1. A finished task opens a
     * fresh detail dialog, and anything else goes through the unlock chain. Each path ends by
     * opening the task, a promotion screen, a toast, a new dialog or a rewarded ad load, or by
     * doing nothing when the host is gone.
     */
    @Override
    public final void onChanged(Object obj) {
        PaintingTaskBrief paintingTaskBrief = this.task;
        switch (this.state) {
            case 0: {
                TaskResult taskResult = (TaskResult) obj;
                AppCompatActivity appCompatActivity = this.transporter;
                // removeObservers drops every observer this owner has on liveData, not just this
                // one, so later values reach none of them.
                liveData.removeObservers(appCompatActivity);
                String message;
                // A null result or a null message is stored in lastMessage as the empty string.
                if (taskResult == null || (message = taskResult.message) == null) {
                    message = "";
                }
                TaskDetailDialog taskDetailDialog = (TaskDetailDialog) this.target;
                taskDetailDialog.lastMessage = message;
                ExecuteStatus executeStatus = paintingTaskBrief.getExecuteStatus();
                TaskTarget taskTarget = (TaskTarget) this.handler;
                if (executeStatus == ExecuteStatus.Done) {
                    String id = paintingTaskBrief.getId();
                    TaskDetailDialog host = taskTarget.dialog;
                    FragmentActivity activity = host.getActivity();
                    // A dialog that is no longer attached returns null here, and the click is
                    // dropped.
                    if (activity != null) {
                        // A task id already in pendingTaskIds is only logged, and only when debug
                        // logging is on, so no second dialog opens for it.
                        if (host.pendingTaskIds.contains(id)) {
                            String processingMessage = "Task " + id + " is in processing.";
                            if ((Boolean) DebugLog.isEnabled.invoke()) {
                                Log.d("mq0", processingMessage);
                            }
                        } else {
                            // The new dialog for that id is made non-cancelable and shown under
                            // the tag task_detail_dialog.
                            TaskDetailDialog taskDetailDialogNewTaskFragment = TaskDetailDialogs.create(null, id);
                            taskDetailDialogNewTaskFragment.setCancelable(false);
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                            taskDetailDialogNewTaskFragment.show(supportFragmentManager, "task_detail_dialog");
                        }
                    }
                } else {
                    // A Halloween task skips every later check once the billing feature is
                    // unlocked; otherwise it falls through to the usual unlock flow.
                    if (paintingTaskBrief.isCertainTask("Halloween")) {
                        BillingViewModel billingViewModel = taskDetailDialog.billingViewModel;
                        if (billingViewModel == null) {
                            // Throws the uninitialized-property error if billingViewModel was
                            // never set.
                            Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                            throw null;
                        }
                        if (billingViewModel.isFeatureUnlocked()) {
                            TaskTarget.proceedWithTask(taskTarget, paintingTaskBrief);
                            break;
                        }
                    }
                    // With the unlock flag off, the task proceeds directly, with no ad or ticket.
                    if (FeatureFlags.unlockEnabled) {
                        String id2 = paintingTaskBrief.getId();
                        taskTarget.getClass();
                        Intrinsics.checkNotNullParameter(id2, "taskId");
                        TaskDetailDialog host2 = taskTarget.dialog;
                        host2.getActivity();
                        // Sub-script 6 launches the promotion activity instead of proceeding; a
                        // null intent starts nothing.
                        if (paintingTaskBrief.getSubScript() == 6) {
                            startActivityFromFragment(taskDetailDialog,
                                    com.norsalix.art.activity.ChristmasPromotionActivity.IntentFactory.createIntent(appCompatActivity, false, "4.99usd_week", null, null, 112));
                        } else {
                            AdSpace adLifecycleManager = taskDetailDialog.bannerAd;
                            // When the ad space cannot show an ad, the task proceeds for free.
                            if (!adLifecycleManager.canShow(true)) {
                                TaskTarget.proceedWithTask(taskTarget, paintingTaskBrief);
                            } else {
                                AdTicketViewModel adTicketViewModel = taskDetailDialog.themeViewModel;
                                if (adTicketViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                    throw null;
                                }
                                // A held ticket is announced in a toast, consumed, and then the
                                // task proceeds.
                                if (adTicketViewModel.hasAdTicket()) {
                                    int toastRes = R.string.use_ad_ticket_toast;
                                    AdTicketViewModel ticketViewModel = taskDetailDialog.themeViewModel;
                                    if (ticketViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                        throw null;
                                    }
                                    // The current ticketCount value is formatted into the
                                    // use_ad_ticket_toast string.
                                    String toastText = taskDetailDialog.getString(toastRes, ticketViewModel.ticketCount.getValue());
                                    Intrinsics.checkNotNullExpressionValue(toastText, "getString(...)");
                                    PreferenceStore.makeToast(appCompatActivity, toastText, 1, 0).show();
                                    // The ticket stands in for the ad before proceeding.
                                    adLifecycleManager.consumeAdTicket();
                                    TaskTarget.proceedWithTask(taskTarget, paintingTaskBrief);
                                } else {
                                    String id3 = paintingTaskBrief.getId();
                                    Intrinsics.checkNotNullParameter(id3, "taskId");
                                    WatermarkTaskViewModel briefModel = host2.detailViewModel;
                                    if (briefModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("briefModel");
                                        throw null;
                                    }
                                    // The task id is recorded through Analytics before the ad is
                                    // requested.
                                    Analytics.getPaintingTask(briefModel.application, id3);
                                    // getViewLifecycleOwner throws while the view is null, so that
                                    // is checked first. A DESTROYED view lifecycle ranks below
                                    // INITIALIZED and fails the test, and in that case no ad loads
                                    // and the task does not proceed.
                                    if (taskDetailDialog.getView() != null && taskDetailDialog.getViewLifecycleOwner().getLifecycle().getCurrentState()
                                            .compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                                        boolean zIsReady = taskDetailDialog.getIntentHelper().isEnabled();
                                        LifecycleOwner viewLifecycleOwner = taskDetailDialog.getViewLifecycleOwner();
                                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                                        LoadingView loadingView = taskDetailDialog.progressView;
                                        if (loadingView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("progressView");
                                            throw null;
                                        }
                                        // The configured timeout is narrowed to int before it is
                                        // passed to RewardedAdLoader.
                                        int loadTimeout = (int) PreferenceStore.getInstance().getAdLoadTimeout();
                                        Analytics engine = new Analytics(22);
                                        // The callback gets the readiness flag read above, which
                                        // the loader also receives, along with the dialog, target
                                        // and task.
                                        AdCallbackHandler callbackHandler = new AdCallbackHandler(zIsReady, taskDetailDialog, taskTarget, paintingTaskBrief);
                                        // State 0 ties the loader to the dialog's view lifecycle,
                                        // while state 1 uses the activity.
                                        new RewardedAdLoader(appCompatActivity, viewLifecycleOwner, adLifecycleManager, taskDetailDialog.splashAd, loadingView,
                                                loadTimeout, engine, zIsReady, callbackHandler).load();
                                    }
                                }
                            }
                        }
                    } else {
                        TaskTarget.proceedWithTask(taskTarget, paintingTaskBrief);
                    }
                }
                break;
            }
            default: {
                // Any state other than 0 is handled as the recommend-list case.
                TaskFinishedWithRecommendListActivity finishedActivity = (TaskFinishedWithRecommendListActivity) this.transporter;
                liveData.removeObservers(finishedActivity);
                ExecuteStatus executeStatus = paintingTaskBrief.getExecuteStatus();
                TaskFinishedCallback taskFinishedCallback = (TaskFinishedCallback) this.target;
                if (executeStatus == ExecuteStatus.Done) {
                    String id = paintingTaskBrief.getId();
                    TaskFinishedWithRecommendListActivity hostActivity = taskFinishedCallback.activity;
                    // Same pending-id guard as state 0, but checked against the activity's
                    // pendingTasks and logged under its own tag.
                    if (hostActivity.pendingTasks.contains(id)) {
                        int defaultIndex = TaskFinishedWithRecommendListActivity.DEFAULT_INT;
                        String processingMessage = "Task " + id + " is in processing.";
                        if ((Boolean) DebugLog.isEnabled.invoke()) {
                            Log.d("TaskFinishedWithRecommendListActivity", processingMessage);
                        }
                    } else {
                        // Non-cancelable detail dialog shown on the activity's own fragment
                        // manager.
                        TaskDetailDialog taskDetailDialogNewTaskFragment = TaskDetailDialogs.create(null, id);
                        taskDetailDialogNewTaskFragment.setCancelable(false);
                        FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        taskDetailDialogNewTaskFragment.show(supportFragmentManager, "task_detail_dialog");
                    }
                } else {
                    // The Halloween check here reads mBillingViewModel from the recommend-list
                    // activity held in handler.
                    boolean certainTask = paintingTaskBrief.isCertainTask("Halloween");
                    TaskFinishedWithRecommendListActivity recommendActivity = (TaskFinishedWithRecommendListActivity) this.handler;
                    if (certainTask) {
                        BillingViewModel billingViewModel = recommendActivity.mBillingViewModel;
                        if (billingViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                            throw null;
                        }
                        // Returning here ends onChanged, just as break ends state 0.
                        if (billingViewModel.isFeatureUnlocked()) {
                            TaskFinishedCallback.openTask(taskFinishedCallback, paintingTaskBrief);
                            return;
                        }
                    }
                    // A positive diamond price never reaches the ad flow. The task opens only if
                    // its id is already in unlockList; otherwise an insufficient-diamond toast
                    // shows. For example, price 5 with no matching entry gives the toast.
                    if (paintingTaskBrief.getDiamondPrice() > 0) {
                        ArrayList arrayList = recommendActivity.unlockList;
                        boolean unlocked = false;
                        // An empty list skips the scan and leaves unlocked false.
                        if (arrayList == null || !arrayList.isEmpty()) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                if (Intrinsics.areEqual(((UnlockTaskInfo) it.next()).taskId, paintingTaskBrief.getId())) {
                                    unlocked = true;
                                    break;
                                }
                            }
                        }
                        if (unlocked) {
                            TaskFinishedCallback.openTask(taskFinishedCallback, paintingTaskBrief);
                            return;
                        }
                        int defaultIndex = TaskFinishedWithRecommendListActivity.DEFAULT_INT;
                        paintingTaskBrief.getDiamondPrice();
                        // assetsViewModel must be set before the toast, or the
                        // uninitialized-property error is thrown.
                        if (recommendActivity.assetsViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("diamondViewModel");
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(finishedActivity, "context");
                        PreferenceStore.makeResToast(finishedActivity, R.string.diamond_insufficient, 1).show();
                    } else {
                        if (FeatureFlags.unlockEnabled) {
                            String id2 = paintingTaskBrief.getId();
                            taskFinishedCallback.getClass();
                            Intrinsics.checkNotNullParameter(id2, "taskId");
                            // Sub-script 6 launches the promotion activity from the activity
                            // context, as in state 0.
                            if (paintingTaskBrief.getSubScript() == 6) {
                                startActivityFromContext(recommendActivity,
                                        com.norsalix.art.activity.ChristmasPromotionActivity.IntentFactory.createIntent(finishedActivity, false, "4.99usd_week", null, null, 112));
                            } else if (!recommendActivity.adLifecycle.canShow(true)) {
                                recommendActivity.unlockList.add(new UnlockTaskInfo(paintingTaskBrief.getId(), null));
                                TaskFinishedCallback.openTask(taskFinishedCallback, paintingTaskBrief);
                            } else {
                                AdTicketViewModel adTicketViewModel = recommendActivity.adTicketViewModel;
                                if (adTicketViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                    throw null;
                                }
                                boolean hasAdTicket = adTicketViewModel.hasAdTicket();
                                AdSpace adLifecycleManager = recommendActivity.adLifecycle;
                                // The ticket path here also sets ticketUsed on the activity, which
                                // state 0 does not do.
                                if (hasAdTicket) {
                                    int toastRes = R.string.use_ad_ticket_toast;
                                    AdTicketViewModel ticketViewModel = recommendActivity.adTicketViewModel;
                                    if (ticketViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                        throw null;
                                    }
                                    String toastText = recommendActivity.getString(toastRes, ticketViewModel.ticketCount.getValue());
                                    Intrinsics.checkNotNullExpressionValue(toastText, "getString(...)");
                                    PreferenceStore.makeToast(finishedActivity, toastText, 1, 0).show();
                                    // The ticket is consumed on adLifecycle, the same ad space
                                    // whose canShow check passed.
                                    adLifecycleManager.consumeAdTicket();
                                    recommendActivity.ticketUsed = true;
                                    TaskFinishedCallback.openTask(taskFinishedCallback, paintingTaskBrief);
                                } else {
                                    String id3 = paintingTaskBrief.getId();
                                    Intrinsics.checkNotNullParameter(id3, "taskId");
                                    // The analytics call reads the application from the callback
                                    // activity's model, which must already be set.
                                    WatermarkTaskViewModel watermarkTaskViewModel = taskFinishedCallback.activity.model;
                                    if (watermarkTaskViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("model");
                                        throw null;
                                    }
                                    Analytics.getPaintingTask(watermarkTaskViewModel.application, id3);
                                    LoadingView loadingView2 = recommendActivity.loadingAdView;
                                    if (loadingView2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("loadingAdView");
                                        throw null;
                                    }
                                    int loadTimeout = (int) PreferenceStore.getInstance().getAdLoadTimeout();
                                    AppUtils helper = new AppUtils(23);
                                    // Readiness comes from the activity's progress state and is
                                    // passed only to the loader, not to DispatchCallback.
                                    boolean zIsReady2 = recommendActivity.getProgressState().isEnabled();
                                    DispatchCallback callback = new DispatchCallback(recommendActivity, taskFinishedCallback, paintingTaskBrief, 3);
                                    Intrinsics.checkNotNullParameter(finishedActivity, "activity");
                                    Intrinsics.checkNotNullParameter(adLifecycleManager, "rewardedAdSpace");
                                    // The activity serves as both context and lifecycle owner,
                                    // with recommendActivity.rewardAdSpace as the second ad space.
                                    new RewardedAdLoader(finishedActivity, finishedActivity, adLifecycleManager, recommendActivity.rewardAdSpace, loadingView2,
                                            loadTimeout, helper, zIsReady2, callback).load();
                                }
                            }
                        } else {
                            // With the unlock flag off, the task opens directly.
                            TaskFinishedCallback.openTask(taskFinishedCallback, paintingTaskBrief);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * State 1 constructor; task comes before target here, the reverse of the state 0 order.
     */
    public TaskClickObserver(LiveData liveData, TaskFinishedWithRecommendListActivity transporter,
            PaintingTaskBrief task, TaskFinishedCallback target, TaskFinishedWithRecommendListActivity handler) {
        this.state = 1;
        this.liveData = liveData;
        this.transporter = transporter;
        this.task = task;
        this.target = target;
        this.handler = handler;
    }

    // Reports the intent to SafeDK before starting it from a context.
    public static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The log line is written before the null check, so a null intent is logged but starts
        // nothing.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    // Reports the intent to SafeDK before starting it from a fragment.
    public static void startActivityFromFragment(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // Same null handling as the context variant, but the activity is started from the
        // fragment.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
