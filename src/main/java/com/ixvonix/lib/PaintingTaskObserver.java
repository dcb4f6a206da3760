/*
 * Reacts once to a task's LiveData emission and decides how to open a painting task. Tasks not
 * marked Done go through unlock checks in a fixed order. These are: Halloween feature purchase,
 * the unlocked flag, the subscript-6 promotion, lifetime access to living pictures, an unavailable
 * rewarded ad, an ad ticket, and finally a rewarded-ad loader. Each check that passes opens the
 * task or launches the promotion and stops there. Done tasks show a detail dialog instead.
 * safedkStartActivity starts the promotion activity through the SafeDK wrapper.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.RoomLambdaTrackingLiveData;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.HashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingTaskObserver implements Observer {
    public final LiveData liveData;
    public final AppCompatActivity activity;
    public final PaintingTaskBrief brief;
    public final PaintingTaskClickListener listener;
    public final DailyQuestController fragment;
    public final boolean unlocked;

    public PaintingTaskObserver(LiveData liveData, AppCompatActivity activity, PaintingTaskBrief brief,
                                PaintingTaskClickListener listener, DailyQuestController fragment, boolean unlocked) {
        this.liveData = liveData;
        this.activity = activity;
        this.brief = brief;
        this.listener = listener;
        this.fragment = fragment;
        this.unlocked = unlocked;
    }

    @Override
    public final void onChanged(Object obj) {
        TaskResult result = (TaskResult) obj;
        LiveData liveData = this.liveData;
        // Removing every observer tied to the activity on this LiveData makes the reaction
        // one-shot. Without it, each later emission would rerun the unlock flow.
        liveData.removeObservers(this.activity);
        PaintingTaskBrief brief = this.brief;
        if (brief.getExecuteStatus() != ExecuteStatus.Done) {
            // A Halloween task opens at once only when the billing feature is unlocked. Otherwise
            // it falls through to the general checks below, and a missing billing view model
            // throws.
            if (brief.isCertainTask("Halloween")) {
                BillingViewModel billingViewModel = this.fragment.billingViewModel;
                if (billingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                    throw null;
                }
                if (billingViewModel.isFeatureUnlocked()) {
                    PaintingTaskClickListener.openTask(this.listener, brief);
                    return;
                }
            }
            boolean z = this.unlocked;
            // When the constructor's unlocked flag is true, the task opens with no purchase or ad
            // checks.
            if (z) {
                PaintingTaskClickListener.openTask(this.listener, brief);
                return;
            } else if (brief.getSubScript() == 6) {
                safedkStartActivity(this.fragment, com.norsalix.art.activity.ChristmasPromotionActivity.IntentFactory.createIntent(this.activity, false, "4.99usd_week", null, null, 112));
                return;
            } else {
                BillingViewModel billingViewModel2 = this.fragment.billingViewModel;
                if (billingViewModel2 != null) {
                    Boolean e10 = (Boolean) billingViewModel2.lifetimeFlag.getValue();
                    // A null lifetime flag counts as false. Lifetime access only unlocks living
                    // pictures; other tasks continue to the ad checks.
                    if ((e10 != null ? e10.booleanValue() : false) && brief.isLivingPicture()) {
                        // The task id is added to the stored set of unlocked living tasks and
                        // written back under the same key before the task opens. Adding an id that
                        // is already present leaves the set unchanged.
                        HashSet idSet = MiscPrefs.getStringSet2(this.activity, "prefTaskIdSetUnlockedLiving");
                        idSet.add(brief.getId());
                        MiscPrefs.putStringSet(this.activity, "prefTaskIdSetUnlockedLiving", idSet);
                        PaintingTaskClickListener.openTask(this.listener, brief);
                        return;
                    }
                    AdSpace adSpace = this.fragment.rewardedAdSpace;
                    // If the rewarded ad space cannot show an ad, the task opens without one
                    // rather than being blocked.
                    if (!adSpace.canShow(true)) {
                        PaintingTaskClickListener.openTask(this.listener, brief);
                        return;
                    }
                    AdTicketViewModel adTicketViewModel = this.fragment.adTicketViewModel;
                    if (adTicketViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                        throw null;
                    } else if (adTicketViewModel.hasAdTicket()) {
                        int i = ResIds.toastLength;
                        AppCompatActivity activity = this.activity;
                        AdTicketViewModel adTicketViewModel2 = this.fragment.adTicketViewModel;
                        if (adTicketViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                            throw null;
                        }
                        String string = this.fragment.getString(R.string.use_ad_ticket_toast, adTicketViewModel2.ticketCount.getValue());
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // The duration argument 1 is Toast.LENGTH_LONG.
                        android.widget.Toast.makeText(activity, string, 1).show();
                        this.listener.markShownEnterAd(brief);
                        adSpace.consumeAdTicket();
                        PaintingTaskClickListener.openTask(this.listener, brief);
                        Analytics analytics = AnalyticsHolder.analytics;
                        Analytics.reportSimpleEvent("UnlockPic_UseAdCoupons");
                    } else {
                        Analytics analytics = AnalyticsHolder.analytics;
                        Analytics.reportSimpleEvent("UnlockPic_Ad_ShouldShow");
                        PaintingTaskClickListener listener = this.listener;
                        String taskId = brief.getId();
                        listener.getClass();
                        Intrinsics.checkNotNullParameter(taskId, "taskId");
                        DailyQuestController paintingTaskListFragment = listener.fragment;
                        TaskListViewModel taskListViewModel = paintingTaskListFragment.viewModel;
                        // Without the list fragment's view model this throws. When it is present,
                        // the task's resources start loading before any of the checks below.
                        if (taskListViewModel != null) {
                            // The task's resources start loading even if the ad loader below
                            // never starts.
                            Analytics.getPaintingTask(taskListViewModel.appContext, taskId);
                            FragmentActivity activity2 = paintingTaskListFragment.getActivity();
                            // If the host is not an AppCompatActivity, the flow returns silently
                            // with no ad started and the task not opened.
                            AppCompatActivity appCompatActivity = activity2 instanceof AppCompatActivity ? (AppCompatActivity) activity2 : null;
                            if (appCompatActivity != null) {
                                long currentTimeMillis = System.currentTimeMillis();
                                if (paintingTaskListFragment.getView() != null) {
                                    Lifecycle.State state = paintingTaskListFragment.getViewLifecycleOwner().getLifecycle().getCurrentState();
                                    // Only DESTROYED compares below INITIALIZED. So this rejects a
                                    // destroyed view lifecycle, and a missing view is rejected by
                                    // the check above.
                                    if (!(state.compareTo(Lifecycle.State.INITIALIZED) < 0)) {
                                        // The same progress flag goes to both the loader and the
                                        // dismiss callback, so they agree on it.
                                        boolean b8 = ((ProgressState) paintingTaskListFragment.progressStateLazy.getValue()).isEnabled();
                                        LifecycleOwner viewLifecycleOwner = paintingTaskListFragment.getViewLifecycleOwner();
                                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                                        LoadingView loadingView = paintingTaskListFragment.mLoadingAdView;
                                        if (loadingView != null) {
                                            // The remote-config unlock ad count is narrowed to int
                                            // before it reaches the loader.
                                            int i3 = (int) AdRemoteConfig.getInstance().getUnlockAdCount();
                                            AnimDownloadCallback callback = new AnimDownloadCallback(currentTimeMillis, "UnlockPic");
                                            // The dismiss callback holds the listener, task brief
                                            // and fragment so the task can be handled after the ad
                                            // closes.
                                            UnlockAdDismissCallback onAdDismiss = new UnlockAdDismissCallback(false, listener, brief, b8, listener.fragment);
                                            AdSpace rewardedAdSpace = paintingTaskListFragment.rewardedAdSpace;
                                            Intrinsics.checkNotNullParameter(rewardedAdSpace, "rewardedAdSpace");
                                            // The loader gets both the rewarded and the fallback
                                            // ad spaces, plus the fragment's loading view. A
                                            // missing loading view throws instead.
                                            RewardedAdLoader adLoader = new RewardedAdLoader(appCompatActivity, viewLifecycleOwner, rewardedAdSpace, paintingTaskListFragment.fallbackAdSpace, loadingView, i3, callback, b8, onAdDismiss);
                                            // The placement is set before load() so it applies to
                                            // this load.
                                            adLoader.placement = "UnlockPic";
                                            adLoader.load();
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mLoadingAdView");
                                        throw null;
                                    }
                                }
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                    throw null;
                }
            }
        } else {
            String taskId = brief.getId();
            DailyQuestController paintingTaskListFragment = this.listener.fragment;
            // Only an added fragment is handled, because getChildFragmentManager throws when the
            // fragment is not attached to a host.
            if (paintingTaskListFragment.isAdded()) {
                // A task whose id is still in processingTaskIds gets no dialog. The message is
                // logged only when DebugFlags.enabled returns true.
                if (paintingTaskListFragment.processingTaskIds.contains(taskId)) {
                    String msg = CommonOutlines.buildMessage("Task ", taskId, " is in processing.", "msg");
                    if (((Boolean) DebugFlags.enabled.invoke()).booleanValue()) {
                        Log.d("R40", msg);
                        return;
                    }
                    return;
                }
                TaskDetailDialog newInstance = TaskDetailDialogs.create(brief, taskId);
                // Making the dialog non-cancelable stops back presses and outside touches from
                // dismissing it.
                newInstance.setCancelable(false);
                FragmentManager childFragmentManager = paintingTaskListFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                newInstance.show(childFragmentManager, "task_detail_dialog");
            }
        }
    }

    public static void safedkStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns without starting anything. Otherwise the intent goes to the SafeDK
        // brand-safety check before the fragment starts it.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
