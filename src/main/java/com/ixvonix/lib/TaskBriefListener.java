/*
 * Handles taps on painting task briefs for a host fragment. A tap ends in one of these: a toast, a
 * detail dialog, opening the task screen directly, spending an ad ticket, or starting a rewarded
 * ad load. onBriefAction reads the host's badge info, unlock list, ad spaces and view models; each
 * direct open goes through openTaskActivity, which skips ids the host marks as processing. Of the
 * other listener callbacks, only onPointSelected forwards anything and onBriefChanged only
 * null-checks its argument.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TaskBriefListener implements PaintingTaskListener {
    /**
     * Fragment whose state every handler reads: badge info, unlock tasks, ad spaces, view models
     * and processing ids.
     */
    public final PaintingTaskFragment host;

    public TaskBriefListener(PaintingTaskFragment paintingTaskFragment) {
        this.host = paintingTaskFragment;
    }

    @Override
    public final void onBriefAction(int i, final PaintingTaskBrief paintingTaskBrief) {
        PaintingTaskFragment host = this.host;
        FragmentActivity fragmentActivity = host.getActivity();
        AppCompatActivity activityOrNull;
        // A detached fragment or a host that is not an AppCompatActivity gives null here, and the
        // tap is dropped with no toast and no analytics.
        if (fragmentActivity instanceof AppCompatActivity) {
            activityOrNull = (AppCompatActivity) fragmentActivity;
        } else {
            activityOrNull = null;
        }
        if (activityOrNull == null) {
            return;
        }
        // Without badge info nothing can be checked, so the tap is ignored.
        BadgeInfo badgeInfo = host.badgeInfo;
        if (badgeInfo == null) {
            return;
        }
        // An unopened brief only shows the coming-soon toast.
        if (!paintingTaskBrief.isOpened()) {
            PreferenceStore.makeToast(activityOrNull, R.string.badge_quest_coming_soon, 1).show();
            return;
        }
        // A brief is reachable if its id appears in either the collected or the finished ids.
        if (!StringsKt.contains(badgeInfo.inProgressTaskIdList, paintingTaskBrief.getId(), false)
                && !StringsKt.contains(badgeInfo.finishedTaskIdList, paintingTaskBrief.getId(), false)) {
            // Shown when the id is found in neither id string; the tap ends here.
            PreferenceStore.makeToast(activityOrNull, R.string.badge_quest_uncollected, 1).show();
            return;
        }
        // Finished briefs show a detail dialog instead of opening the task.
        if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
            String id = paintingTaskBrief.getId();
            // Nothing happens for a detached fragment; an id in processingTaskIds is only logged,
            // and only when the debug flag is on.
            if (host.isAdded()) {
                if (host.processingTaskIds.contains(id)) {
                    String message = StringHelper.concat("Task ", id, " is in processing.", "msg");
                    if ((Boolean) DebugFlag.enabled.invoke()) {
                        Log.d("p9", message);
                    }
                } else {
                    TaskDetailDialog dialog = TaskDetailDialogs.create(paintingTaskBrief, id);
                    // Back presses and outside touches cannot dismiss the dialog.
                    dialog.setCancelable(false);
                    FragmentManager childFragmentManager = host.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    dialog.show(childFragmentManager, "task_detail_dialog");
                }
            }
        } else {
            // getClass only forces a NullPointerException if instance is null; its result is
            // unused.
            ListenerRegistry.instance.getClass();
            // With AppState.enabled false, every brief that is not Done opens without any ad
            // logic.
            if (AppState.enabled) {
                Iterable unlockTasks = (Iterable) host.unlockTasks;
                // A task that was already unlocked opens without an ad
                boolean unlocked = false;
                // The emptiness test skips the loop only for empty collections; other iterables
                // are scanned until an entry with the same taskId turns up.
                if (!(unlockTasks instanceof Collection) || !((Collection) unlockTasks).isEmpty()) {
                    for (Object unlockTask : unlockTasks) {
                        if (Intrinsics.areEqual(((UnlockTaskInfo) unlockTask).taskId, paintingTaskBrief.getId())) {
                            unlocked = true;
                            break;
                        }
                    }
                }
                if (unlocked) {
                    openTaskActivity(paintingTaskBrief);
                } else if (!host.rewardedAdSpace.canShow(true)) {
                    openTaskActivity(paintingTaskBrief);
                } else {
                    AdTicketViewModel adTicketViewModel = host.adTicketViewModel;
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached.
                    if (adTicketViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                        throw null;
                    }
                    if (adTicketViewModel.hasAdTicket()) {
                        int useAdTicketToast = R.string.use_ad_ticket_toast;
                        AdTicketViewModel ticketViewModel = host.adTicketViewModel;
                        if (ticketViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                            throw null;
                        }
                        // The ticket count for the toast is read before consumeAdTicket runs, so
                        // the toast shows the count as it stood before this use.
                        String string = host.getString(useAdTicketToast, ticketViewModel.ticketCount.getValue());
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        PreferenceStore.makeTextToast(activityOrNull, string, 1, 0).show();
                        AdSpace adSpace = host.rewardedAdSpace;
                        adSpace.consumeAdTicket();
                        openTaskActivity(paintingTaskBrief);
                    } else {
                        // With no ticket, the id is validated, badgeListModel must be initialised,
                        // and the task is loaded before a rewarded ad is tried.
                        String id = paintingTaskBrief.getId();
                        Intrinsics.checkNotNullParameter(id, "taskId");
                        BadgeViewModel badgeViewModel = host.badgeListModel;
                        if (badgeViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("badgeListModel");
                            throw null;
                        }
                        Analytics taskHelper = GlobalState.lock;
                        Analytics.loadTask(PaintingTaskRepository.INSTANCE, id);
                        // getViewLifecycleOwner throws when the view is null, so the view is
                        // checked first; the compareTo against INITIALIZED passes every state
                        // except DESTROYED. If the check fails, no ad loads and the task stays
                        // closed, though the analytics below still fire.
                        if (host.getView() != null && host.getViewLifecycleOwner().getLifecycle().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                            LifecycleOwner viewLifecycleOwner = host.getViewLifecycleOwner();
                            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                            AdSpace rewardedAdSpace = host.rewardedAdSpace;
                            AdSpace fallbackAdSpace = host.fallbackAdSpace;
                            View loadingView = host.loadingView;
                            if (loadingView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                                throw null;
                            }
                            // The ad load timeout from PreferenceStore is narrowed from long to
                            // int.
                            int timeout = (int) PreferenceStore.getInstance().getAdLoadTimeout();
                            RewardedTaskPolicy policy = new RewardedTaskPolicy(8);
                            boolean progressActive = ((ProgressState) host.progressState.getValue()).isEnabled();
                            // The callback receives the host, this listener and the brief.
                            RewardedTaskCallback callback = new RewardedTaskCallback(host, this, paintingTaskBrief, 0);
                            Intrinsics.checkNotNullParameter(rewardedAdSpace, "rewardedAdSpace");
                            // The rewarded and fallback ad spaces, the loading view, the timeout
                            // and the progress flag all go to one loader, which starts at once.
                            new RewardedAdLoader(activityOrNull, viewLifecycleOwner, rewardedAdSpace, fallbackAdSpace, loadingView, timeout, policy, progressActive, callback).start();
                        }
                    }
                }
            } else {
                openTaskActivity(paintingTaskBrief);
            }
        }
        // Reached by every tap that passed the four early checks, whichever branch ran above. It
        // reports StoryPage_Image_onClick with the id as cardName, Image_onClick from badge_quest,
        // and a click count for the id.
        Bundle bundle = new Bundle();
        bundle.putString("cardName", paintingTaskBrief.getId());
        Analytics.reportBundleEvent(bundle, "StoryPage_Image_onClick");
        Bundle fromBundle = new Bundle();
        fromBundle.putString("from", "badge_quest");
        Analytics.reportBundleEvent(fromBundle, "Image_onClick");
        Analytics.countEventClick(paintingTaskBrief.getId());
    }

    /**
     * Opens the task screen unless the host marks the id as processing or the fragment has no
     * activity; in both of those cases it returns without opening.
     */
    public final void openTaskActivity(PaintingTaskBrief briefTask) {
        String id = briefTask.getId();
        PaintingTaskFragment taskFragment = this.host;
        if (taskFragment.processingTaskIds.contains(id)) {
            String message = StringHelper.concat("Task ", id, " is in processing.", "msg");
            if ((Boolean) DebugFlag.enabled.invoke()) {
                Log.d("p9", message);
            }
            return;
        }
        FragmentActivity activity = taskFragment.getActivity();
        if (activity == null) {
            return;
        }
        int stable = PaintingTaskActivity.STABLE;
        // The brief's theme and module fields fill the Intent, with badge_quest as the source.
        Intent intent = PaintingTaskActivity.create(activity, briefTask, "badge_quest", briefTask.getThemeKey(), briefTask.getThemeName(), briefTask.getThemeBrief(), briefTask.getThemePreview(), briefTask.getModuleKey(), null, 768);
        ((ProgressState) taskFragment.progressState.getValue()).attach(intent);
        // The launch goes through safedkStartActivity, so the detectAdClick step runs before
        // startActivity.
        safedkStartActivity(activity, intent);
    }

    /**
     * These callbacks, and onBriefSelected below, are left empty; refresh, cancel, finish, reset,
     * offset, save, panel and selection events need nothing from this listener.
     */
    @Override
    public final void onRefresh() {
    }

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
    public final void onOffsetChanged(float f, float f2) {
    }

    @Override
    public final void onPaintingSaved(final int[] array, final PaintingTaskBrief paintingTaskBrief, final int n, final boolean b, final Bitmap bitmap, final boolean b2) {
    }

    @Override
    public final void onPanelToggled(final boolean b, final View view, final View view2) {
    }

    @Override
    public final void onPointSelected(final PaintingTaskBrief paintingTaskBrief, final Point point) {
        // Point selection is passed on unchanged to TaskPointActions.handlePoint.
        TaskPointActions.handlePoint(paintingTaskBrief, point);
    }

    @Override
    public final void onBriefSelected(final PaintingTaskBrief paintingTaskBrief) {
    }

    @Override
    public final void onBriefChanged(final PaintingTaskBrief paintingTaskBrief, final boolean b) {
        // Fails fast with the name task when the brief is null; otherwise does nothing.
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
    }

    /**
     * Logs the call and returns without starting anything when intent is null. Otherwise it hands
     * the intent to BrandSafetyUtils.detectAdClick before calling startActivity.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
