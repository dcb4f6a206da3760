/*
 * Routes one incoming value to one of four screen actions, chosen by kind: a badge dialog result,
 * a bonus claim click that may show a rewarded ad, a gallery search, or a finished-task
 * recommendation pick. The constructor stores three untyped references, and invoke casts them to
 * the types its kind branch expects. A wrong pairing of kind and objects fails with
 * ClassCastException only when invoke runs. Every branch returns Unit.INSTANCE.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.GalleryRecyclerView;

import java.util.HashSet;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import retrofit2.Call;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}.
 */
public final class DispatchCallback implements ValueConsumer {
    /**
     * Picks the invoke branch: 0, 1 and 2 are explicit, and any other value uses the default
     * branch.
     */
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object payload;

    public DispatchCallback(Object owner, Object target, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The raw argument's type depends on kind: Integer for 0 and the default branch, View for 1,
     * and String for 2.
     */
    @Override
    public final Object invoke(Object raw) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                int intValue = (Integer) raw;
                BadgeDialogFragment fragment = (BadgeDialogFragment) owner;
                // With progress disabled, or with -1, the brief opens without touching status.
                if (!((ProgressState) fragment.progressState.getValue()).isEnabled() ||
                        intValue == -1) {
                    PaintingTaskBrief brief = (PaintingTaskBrief) payload;
                    ((TaskBriefListener) target).openTaskActivity(brief);
                    return unit;
                }
                ((ProgressState) fragment.progressState.getValue()).status =
                        intValue == 0 ? 5 : 6;

                // This path records status first, 5 when the value is 0 and 6 for any other value
                // such as 1, then opens the same brief as the early return.
                PaintingTaskBrief brief = (PaintingTaskBrief) payload;
                ((TaskBriefListener) target).openTaskActivity(brief);
                return unit;
            }
            case 1: {
                View view = (View) raw;
                Intrinsics.checkNotNullParameter(view, "it");
                PaintingTaskBrief brief = (PaintingTaskBrief) payload;
                ExhibitionDialog gc = (ExhibitionDialog) owner;

                // The reward action is built up front so the two fallback paths and the ad
                // callback all run the same work.
                UiActionFunction action =
                        new UiActionFunction(1, gc, brief);

                AdSpace space =
                        (AdSpace) AdSpaceRegistry.unlockRewardSpaceB.getValue();

                FragmentActivity activity =
                        gc.getActivity();

                // Without a host activity the click is only logged, and the reward action is not
                // run.
                if (activity == null) {
                    EventLogger.logEvent("button", "color", "Bonus_ClaimDialog_onClick");
                    return unit;
                }

                // If the ad cannot be shown, the reward is granted directly instead of being lost.
                if (!space.canShow(true)) {
                    action.invoke();

                    EventLogger.logEvent("button", "color", "Bonus_ClaimDialog_onClick");
                    return unit;
                }

                if (!AppState.enabled) {
                    action.invoke();

                    EventLogger.logEvent("button", "color", "Bonus_ClaimDialog_onClick");
                    return unit;
                }

                // The flag starts true and is shared with the delayed runnable and the ad
                // callback, so they can see each other's progress.
                Ref.BooleanRef flag = new Ref.BooleanRef();
                flag.element = true;
                View delayedView = (View) target;

                // At 200 ms the flag runnable runs against the target view. A second runnable is
                // posted at 10 s as a later fallback on the same view.
                delayedView.postDelayed(
                        new DelayedFlagRunnable(flag, delayedView, 0),
                        200L
                );

                delayedView.postDelayed(
                        new ViewVisibilityRunnable(
                                delayedView,
                                0
                        ),
                        10000L
                );

                Analytics.reportAdEventWithDefaults(
                        GlobalState.lock,
                        AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD,
                        false,
                        null,
                        null,
                        null,
                        30
                );

                // From here the reward runs through AdShowCallback, which gets the action, the
                // flag and the ad space, not through this method.
                space.show(
                        activity,
                        new AdShowCallback(
                                gc,
                                flag,
                                delayedView,
                                action,
                                space,
                                activity
                        )
                );

                // Every path through this branch logs the same click event before returning.
                EventLogger.logEvent("button", "color", "Bonus_ClaimDialog_onClick");
                return unit;
            }
            case 2: {
                String query = (String) raw;
                Intrinsics.checkNotNullParameter(query, "it");

                AutoScrollAdapter adapter = (AutoScrollAdapter) target;

                ((HalloweenPromotionStoreActivity) owner).getClass();

                // Retrofit's enqueue runs the request asynchronously, so the adapter and view are
                // updated later by MultiTypeHandler with kind 28, not before this method returns.
                Call call = ApiClients.instance.getCommonApi().getGalleryImages(query, 1, 100);

                GalleryRecyclerView view = (GalleryRecyclerView) payload;
                call.enqueue(new MultiTypeHandler(28, adapter, view));
                return unit;
            }

            default:
                int intValue = (Integer) raw;

                TaskFinishedWithRecommendListActivity activity =
                        (TaskFinishedWithRecommendListActivity) owner;

                // Any value except -1 marks the activity as having a selection.
                if (intValue != -1) {
                    activity.hasSelection = true;
                }

                // Status takes the raw value, including -1, but only while progress is enabled.
                if (activity.getProgressState().isEnabled()) {
                    activity.getProgressState().status = intValue;
                }

                PaintingTaskBrief brief = (PaintingTaskBrief) payload;
                String taskId = brief.getId();

                TaskFinishedCallback callback =
                        (TaskFinishedCallback) target;

                callback.getClass();
                Intrinsics.checkNotNullParameter(taskId, "taskId");


                TaskFinishedWithRecommendListActivity hostActivity =
                        callback.activity;

                // The set is read, extended and written back as a whole. Adding an id that is
                // already present leaves the stored set unchanged.
                HashSet set =
                        MiscPrefs.getStringSet2(
                                hostActivity,
                                "prefTaskIdSetShownEnterAd"
                        );

                set.add(taskId);

                MiscPrefs.putStringSet(
                        hostActivity,
                        "prefTaskIdSetShownEnterAd",
                        set
                );

                // Device info is checked after the preference write and before the task opens.
                CloudSyncManager.checkDeviceInfoForActivity(
                        hostActivity,
                        "type_shared_preference"
                );

                TaskFinishedCallback.openTask(
                        callback,
                        brief
                );

                return unit;
        }
    }
}
