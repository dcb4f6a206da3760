/*
 * Routes painting-task list events to the fragment that owns the list, reading its adapter, views,
 * models and ad spaces directly. Most touch-driven handlers first require the adapter and return
 * when its touch flag is off. onBriefAction decides what a tapped task brief does: show its detail
 * dialog, open it, start a promotion screen, spend an ad ticket or load a rewarded ad, then report
 * analytics events keyed on the fragment's page title. Every fragment field read must be set
 * before events arrive, or an uninitialized-property exception is thrown.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.ChristmasPromotionActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Collection;
import java.util.Iterator;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingTaskEventListener implements PaintingTaskListener {
    public final PaintingTaskListFragment fragment;

    public PaintingTaskEventListener(PaintingTaskListFragment obj) {
        this.fragment = obj;
        LazyKt.lazy(new ValueFactory(26));
    }

    /**
     * onCancel, onFinished, onReset, onRefresh and onBriefSelected are all empty; those events are
     * ignored.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onPaintingSaved(int[] viewLocation, PaintingTaskBrief paintingTaskBrief, int position, boolean firstFlag, Bitmap bitmap, boolean secondFlag) {
        PaintingTaskListFragment paintingtasklistfragment = fragment;
        PaintingTaskAdapter2 paintingTaskAdapter = paintingtasklistfragment.adapter;
        if (paintingTaskAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
            throw null;
        }
        // With touch disabled a saved painting neither shows the highlight nor resets the panel.
        if (!paintingTaskAdapter.touchEnabled) {
            return;
        }
        FragmentManager fragmentManager = paintingtasklistfragment.fragmentManager;
        if (fragmentManager != null) {
            LifecycleDestroyObserver observer = new LifecycleDestroyObserver(this);
            // The highlight fragment gets this listener and a destroy observer so it can report
            // back through the methods here.
            HighlightFragmentHelper.showHighlightFragment(viewLocation, paintingTaskBrief, position, firstFlag, bitmap, secondFlag, this, observer, fragmentManager, false);
        }
        if (paintingtasklistfragment.fragmentManager == null) {
            // With no fragment manager the highlight cannot be shown, so the long-click panel is
            // switched off with no views instead.
            onPanelToggled(false, null, null);
        }
    }

    @Override
    public final void onPanelToggled(boolean enabled, View view, View secondView) {
        PaintingTaskListFragment paintingtasklistfragment = fragment;
        PaintingTaskAdapter2 paintingTaskAdapter = paintingtasklistfragment.adapter;
        if (paintingTaskAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
            throw null;
        }
        if (!paintingTaskAdapter.touchEnabled) {
            return;
        }
        RecyclerView mRvPaintingTaskList = paintingtasklistfragment.recyclerView;
        if (mRvPaintingTaskList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
            throw null;
        }
        View notHighlightArea = paintingtasklistfragment.notHighlightArea;
        if (notHighlightArea == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notHighlightArea");
            throw null;
        }
        ViewGroup longClickContainer = paintingtasklistfragment.longClickContainer;
        if (longClickContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("longClickContainer");
            throw null;
        }
        // All four fragment views must be set before this update; the state callback is optional
        // and only hears the enabled flag afterwards.
        HighlightFragmentHelper.updateLongClickContainer(enabled, view, secondView, mRvPaintingTaskList, notHighlightArea, longClickContainer);
        LongClickStateCallback callback = paintingtasklistfragment.longClickStateCallback;
        if (callback != null) {
            callback.invoke(enabled);
        }
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onOffsetChanged(float x, float y) {
        PaintingTaskListActivity paintingTaskListActivity;
        PaintingTaskListFragment paintingtasklistfragment = fragment;
        FragmentActivity fragmentActivity = paintingtasklistfragment.getActivity();
        // The collect animation runs only when the host is the task list activity; any other host
        // ignores the offsets.
        if (fragmentActivity instanceof PaintingTaskListActivity) {
            paintingTaskListActivity = (PaintingTaskListActivity) fragmentActivity;
        } else {
            paintingTaskListActivity = null;
        }
        if (paintingTaskListActivity != null) {
            paintingTaskListActivity.showCollectAnimation(x, y);
        }
    }

    @Override
    public final void onBriefSelected(PaintingTaskBrief paintingTaskBrief) {
    }

    @Override
    public final void onPointSelected(PaintingTaskBrief paintingTaskBrief, Point point) {
        TaskPointActions.handlePoint(paintingTaskBrief, point);
    }

    @Override
    public final void onBriefChanged(PaintingTaskBrief paintingTaskBrief, boolean changed) {
        PaintingTaskListFragment fragment = this.fragment;
        if (fragment.model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        // The arguments are unused; the event only refreshes every list, and only once the model
        // is set.
        Analytics.refreshAllLists();
    }

    @Override
    public final void onBriefAction(int subScript, PaintingTaskBrief paintingTaskBrief) {
        PaintingTaskListFragment fragment = this.fragment;

        PaintingTaskAdapter2 paintingTaskAdapter = fragment.adapter;
        if (paintingTaskAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
            throw null;
        }
        // The detail branch is taken only when touch is off and the task has an execute status
        // other than None; with touch on, or status None, the task goes through the open or unlock
        // branch.
        if (!paintingTaskAdapter.touchEnabled && paintingTaskBrief.getExecuteStatus() != ExecuteStatus.None) {
            if (fragment.getActivity() != null) {
                // Tasks already being processed only log in debug builds; otherwise a
                // non-cancelable detail dialog is shown, and only while the fragment is added.
                if (fragment.processingTaskIds.contains(paintingTaskBrief.getId())) {
                    String msg = "Task " + paintingTaskBrief.getId() + " is in processing.";
                    if ((Boolean) DebugFlag.enabled.invoke()) {
                        Log.d("cR", msg);
                    }
                } else if (fragment.isAdded()) {
                    TaskDetailDialog dialog = TaskDetailDialogs.create(paintingTaskBrief, paintingTaskBrief.getId());
                    dialog.setCancelable(false);
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    dialog.show(childFragmentManager, "task_detail_dialog");
                }
            }
            // In this branch only taps on the "in progress" page are reported, by card id.
            if (fragment.getPageTitle().equals("in progress")) {
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair("cardName", paintingTaskBrief.getId());
                Analytics.reportBundleEvent(BundleKt.bundleOf(pairs), "MyWorks_onClick");
            }
        } else {
            FragmentActivity fragmentActivity = fragment.getActivity();
            AppCompatActivity appCompatActivity;
            if (fragmentActivity instanceof AppCompatActivity) {
                appCompatActivity = (AppCompatActivity) fragmentActivity;
            } else {
                appCompatActivity = null;
            }
            // Without an AppCompatActivity host nothing opens, but the click events below are
            // still reported.
            if (appCompatActivity != null) {
                if (FeatureFlags.unlockEnabled) {
                    fragment.getActivity();
                    Iterable unlockInfos = (Iterable) fragment.taskList;
                    boolean unlocked = false;
                    // Linear scan of the fragment's unlock records for this task id; an empty
                    // collection skips the loop and leaves the task locked.
                    if (!(unlockInfos instanceof Collection) || !((Collection) unlockInfos).isEmpty()) {
                        Iterator iterator = unlockInfos.iterator();
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(((UnlockTaskInfo) iterator.next()).taskId, paintingTaskBrief.getId())) {
                                unlocked = true;
                                break;
                            }
                        }
                    }
                    // Decision order: unlocked task opens; sub-script 6 opens the promotion
                    // screen; a reward space that cannot show opens directly; an ad ticket is
                    // spent; otherwise a rewarded ad is loaded.
                    if (unlocked) {
                        fragment.openTask(paintingTaskBrief);
                    } else if (paintingTaskBrief.getSubScript() == 6) {
                        safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment,
                                ChristmasPromotionActivity.IntentFactory.createIntent(appCompatActivity, false, "4.99usd_week", null, null, 112));
                    } else {
                        AdSpace unlockAdPlacement = fragment.unlockRewardSpace;
                        if (!unlockAdPlacement.canShow(true)) {
                            fragment.openTask(paintingTaskBrief);
                        } else {
                            AdTicketViewModel viewModel = fragment.adTicketViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                throw null;
                            }
                            if (viewModel.hasAdTicket()) {
                                int toastText = R.string.use_ad_ticket_toast;
                                AdTicketViewModel ticketViewModel = fragment.adTicketViewModel;
                                if (ticketViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                    throw null;
                                }
                                // The toast text is formatted with the current ticket count before
                                // the ticket is consumed and the task opened.
                                String format = fragment.getString(toastText, ticketViewModel.ticketCount.getValue());
                                PreferenceStore.makeToast(appCompatActivity, format, 1, 0).show();
                                unlockAdPlacement.consumeAdTicket();
                                fragment.openTask(paintingTaskBrief);
                            } else {
                                String taskId = paintingTaskBrief.getId();
                                MyWorkViewModel model = fragment.model;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("model");
                                    throw null;
                                }
                                // Task loading starts before any ad is shown.
                                Analytics.loadTask(PaintingTaskRepository.INSTANCE, taskId);
                                // getView is checked first because the view lifecycle owner is
                                // unavailable without a view; the state check excludes DESTROYED,
                                // the only state below INITIALIZED.
                                if (fragment.getView() != null && fragment.getViewLifecycleOwner().getLifecycle().getCurrentState()
                                        .compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                                    LoadingView loadingView = fragment.loadingAdView;
                                    if (loadingView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("loadingAdView");
                                        throw null;
                                    }
                                    // The stored timeout is narrowed to int for the loader.
                                    int timeout = (int) PreferenceStore.getInstance().getAdLoadTimeout();
                                    // No listener hears the ads' events here.
                                    Object adLoadListener = null;
                                    boolean statusEnabled = ((ProgressState) fragment.taskIntentHandler.getValue()).isEnabled();
                                    // Carries the fragment and brief into the loader's result
                                    // callback.
                                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(16, fragment, paintingTaskBrief);
                                    AdSpace secondaryAdPlacement = fragment.unlockInterstitialSpace;
                                    new RewardedAdLoader(appCompatActivity, viewLifecycleOwner, unlockAdPlacement, secondaryAdPlacement,
                                            loadingView, timeout, adLoadListener, statusEnabled, callbackDispatcher).start();
                                }
                            }
                        }
                    }
                } else {
                    fragment.openTask(paintingTaskBrief);
                }
            }
            Pair cardName = new Pair("cardName", paintingTaskBrief.getId());
            // The "from" value is "inprogress" on the in progress page and "achieved" on any other
            // page.
            String from = fragment.getPageTitle().equals("in progress") ? "inprogress" : "achieved";
            Analytics.reportBundleEvent(BundleKt.bundleOf(cardName, new Pair("from", from)), "MyWorks_RecommendList_onClick");
        }
        // Runs after both branches and reports the page title for every page except "achieved".
        if (!fragment.getPageTitle().equals("achieved")) {
            Bundle bundle = new Bundle();
            bundle.putString("from", fragment.getPageTitle());
            Analytics.reportBundleEvent(bundle, "Image_onClick");
        }
    }

    /**
     * Logs the call, returns on a null intent, passes the intent to an ad-click check and then
     * starts the activity from the fragment.
     */
    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");if (intent == null) {return;}BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");fragment.startActivity(intent);}
}
