/*
 * Handles painting-task events for the daily task screen on behalf of DailyTaskFragment. Most
 * callbacks are empty: point selection is passed to TaskPointActions, and the finish callback
 * opens the calendar. The main path is onBriefAction. It sends a tapped task to its detail page,
 * straight into the task, to a promotion screen, through an ad ticket, or through a rewarded ad,
 * reading the fragment's view models and ad spaces along the way. Those fragment properties must
 * be assigned before a tap arrives, or reading one throws an uninitialized-property exception.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.norsalix.art.activity.ChristmasPromotionActivity;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class DailyTaskListener implements PaintingTaskListener {
    /**
     * Fragment whose state and helpers every non-empty callback reads; the listener keeps no state
     * of its own.
     */
    public final DailyTaskFragment fragment;

    public DailyTaskListener(DailyTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onPaintingSaved(final int[] taskIDs, final PaintingTaskBrief task, final int rewardCoin, final boolean badgeRewarded, final Bitmap image, final boolean isNewTask) {
    }

    @Override
    public final void onPanelToggled(boolean z, View view, View view2) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onPointSelected(PaintingTaskBrief task, Point point) {
        // Task and point are passed through unchanged, with no checks added here.
        TaskPointActions.handlePoint(task, point);
    }

    @Override
    public final void onBriefChanged(PaintingTaskBrief task, boolean z) {
        Intrinsics.checkNotNullParameter(task, "task");
    }

    @Override
    public final void onOffsetChanged(float x, float y) {
    }

    @Override
    public final void onFinished() {
        // A global flag suppresses both the calendar and its analytics event while clicks are
        // disabled; otherwise the calendar opens with an empty string argument.
        if (!ClickState.disabled) {
            Analytics.reportSimpleEvent("Daily_Calendar_onClick");
            DailyTaskFragment dailyTaskFragment = fragment;
            dailyTaskFragment.showCalendar("");
        }
    }

    @Override
    public final void onBriefAction(int index, final PaintingTaskBrief task) {
        Intrinsics.checkNotNullParameter(task, "task");
        DailyTaskFragment dailyTaskFragment = fragment;
        FragmentActivity fragmentActivityRequireActivity = dailyTaskFragment.getActivity();
        // A host that is not an AppCompatActivity, or no host at all when the fragment is
        // detached, gives null here. The method then returns before anything is opened or
        // reported.
        AppCompatActivity appCompatActivity = fragmentActivityRequireActivity instanceof AppCompatActivity ? (AppCompatActivity) fragmentActivityRequireActivity : null;
        if (appCompatActivity == null) {
            return;
        }

        // The labeled block lets the unlocked-Halloween branch skip all later routing and still
        // reach the click analytics after the block.
        handleClick:
        {
            // Finished tasks always go to their detail page, whatever their kind or the ad state.
            if (task.getExecuteStatus() == ExecuteStatus.Done) {
                DailyTaskFragment.showTaskDetail(dailyTaskFragment, task.getId());
            } else {
                boolean z = true;
                // Unlocked Halloween tasks open directly.
                if (task.isCertainTask("Halloween")) {
                    BillingViewModel billingViewModel = dailyTaskFragment.taskListViewModel;
                    if (billingViewModel == null) {
                        // Reading the billing view model before the fragment assigns it throws
                        // here, instead of causing a later NullPointerException.
                        Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                        throw null;
                    }
                    if (billingViewModel.isFeatureUnlocked()) {
                        DailyTaskFragment.openTask(dailyTaskFragment, task);
                        break handleClick;
                    }
                }
                // With AppState.enabled off, any unfinished task that is not an unlocked Halloween
                // task opens directly, with no promotion or ad.
                if (AppState.enabled) {
                    Intrinsics.checkNotNullParameter(task.getId(), "taskId");
                    // z stays true only when the task's subscript is 6; such tasks go to the
                    // weekly promotion screen instead of the task.
                    if (task.getSubScript() != 6 || !AppState.enabled) {
                        z = false;
                    }
                    if (z) {
                        // The promotion intent goes through startActivityFromFragment, so it is
                        // logged and passed to the ad-safety check before it starts.
                        startActivityFromFragment(dailyTaskFragment, ChristmasPromotionActivity.IntentFactory.createIntent(appCompatActivity, false, "4.99usd_week", null, "vip", 48));
                    } else {
                        AdSpace adSpace = dailyTaskFragment.firstLifecycleObserver;
                        // When canShow(true) is false, the task opens without any ad or ticket.
                        if (!adSpace.canShow(true)) {
                            DailyTaskFragment.openTask(dailyTaskFragment, task);
                        } else {
                            AdTicketViewModel unlockViewModel = dailyTaskFragment.taskDetailViewModel;
                            if (unlockViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                throw null;
                            }
                            // An ad ticket takes the place of watching the ad. The user sees the
                            // ticket count, the entry ad is marked as shown for this task, one
                            // ticket is consumed, and the task opens.
                            if (unlockViewModel.hasAdTicket()) {
                                int i = R.string.use_ad_ticket_toast;
                                AdTicketViewModel unlockViewModel2 = dailyTaskFragment.taskDetailViewModel;
                                if (unlockViewModel2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                    throw null;
                                }
                                // The count in the toast is read before consumeAdTicket is called,
                                // so it does not yet reflect the ticket used on this tap.
                                PreferenceStore.makeToast(appCompatActivity, dailyTaskFragment.getString(i, unlockViewModel2.ticketCount.getValue()), 1, 0).show();
                                dailyTaskFragment.markEnterAdShown(task.getId());
                                adSpace.consumeAdTicket();
                                DailyTaskFragment.openTask(dailyTaskFragment, task);
                            } else {
                                final String taskId = task.getId();
                                Intrinsics.checkNotNullParameter(taskId, "taskId");
                                Activity activity = dailyTaskFragment.getActivity();
                                if (activity != null) {
                                    dailyTaskFragment.getTaskViewModel();
                                    Application application = activity.getApplication();
                                    Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                                    // Without a host activity this lookup is skipped, but the
                                    // rewarded-ad path below still runs its own checks.
                                    Analytics.getPaintingTask(application, taskId);
                                }

                                // getViewLifecycleOwner throws when the fragment has no view, so
                                // getView is checked first. The state comparison then admits every
                                // state from INITIALIZED upward, which is every state except
                                // DESTROYED.
                                if (dailyTaskFragment.getView() != null && dailyTaskFragment.getViewLifecycleOwner().getLifecycle().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                                    LifecycleOwner viewLifecycleOwner = dailyTaskFragment.getViewLifecycleOwner();
                                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                                    LoadingView loadingView = dailyTaskFragment.loadingAdView;
                                    if (loadingView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("loadingAdView");
                                        throw null;
                                    }
                                    // The configured timeout is narrowed to int with a plain cast.
                                    int timeout = (int) PreferenceStore.getConfig().getAdLoadTimeout();
                                    IndexedLambda callback = new IndexedLambda(18);
                                    boolean zB = ((ProgressState) dailyTaskFragment.intentLauncher.getValue()).isEnabled();
                                    // This dispatcher carries the fragment and the task into the
                                    // loader as its ad-shown callback.
                                    CallbackDispatcher onAdShown = new CallbackDispatcher(24, dailyTaskFragment, task);
                                    Intrinsics.checkNotNullParameter(adSpace, "rewardedAdSpace");
                                    // When the view check above fails, no loader is created, and
                                    // the tap opens nothing beyond the analytics below.
                                    new RewardedAdLoader(appCompatActivity, viewLifecycleOwner, adSpace, dailyTaskFragment.secondLifecycleObserver, loadingView, timeout, callback, zB, onAdShown).start();
                                }
                            }
                        }
                    }
                } else {
                    DailyTaskFragment.openTask(dailyTaskFragment, task);
                }
            }
        }

        // These two analytics events run after every routing branch, including the promotion and
        // ad paths. They do not run after the early return or after an uninitialized-property
        // exception.
        Bundle bundle = new Bundle();
        bundle.putString("from", "daily");
        Analytics.reportBundleEvent(bundle, "Image_onClick");
        Analytics.countEventClick(task.getId());
    }

    @Override
    public final void onBriefSelected(PaintingTaskBrief task) {
    }

    @Override
    public final void onRefresh() {
    }

    // Reports the intent to the ad-safety monitor before starting it.
    public static void startActivityFromFragment(Fragment this_startActivityFromFragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent is only logged; nothing is checked or started.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        this_startActivityFromFragment.startActivity(intent);
    }
}
