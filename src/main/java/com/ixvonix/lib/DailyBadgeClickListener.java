/*
 * Routes taps on the daily badge screen of a DailyBadgeFragment. A point tap either spends coins
 * to unlock the tapped task or opens it if it is already unlocked. A brief tap lights its badge
 * once the badge is unlocked and its daily time has passed. A refresh call reloads the stored lit
 * badge ids into the fragment's adapter. The other listener callbacks are empty. Both tap handlers
 * stop when the fragment has no activity.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class DailyBadgeClickListener implements DailyBadgeListener, PaintingTaskListener {
    public final DailyBadgeFragment fragment;

    public DailyBadgeClickListener(DailyBadgeFragment fragment) {
        this.fragment = fragment;
    }

    public void onInit() {
    }

    @Override
    public void onPaintingSaved(int[] colors, PaintingTaskBrief paintingTaskBrief, int position, boolean finished, Bitmap bitmap, boolean animate) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onPanelToggled(boolean expanded, View view, View otherView) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onPointSelected(PaintingTaskBrief paintingTaskBrief, Point point) {
        // This runs before the activity check, so the point is passed on even when the fragment is
        // detached.
        TaskPointActions.handlePoint(paintingTaskBrief, point);
        DailyBadgeFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (!paintingTaskBrief.isUnlockDailyBadge()) {
            Long l = (Long) fragment.getPumpkinViewModel().coins.getValue();
            // A missing coin value counts as 0. Example: 300 coins take the unlock path, while 299
            // fall to the locked branch, which reports the tap and shows the props dialog.
            if ((l != null ? l.longValue() : 0L) >= 300L) {
                EventLogger.logEvent("from", "unlocked", "Daily_Image_onClick");
                DailyTaskFragment.selectedBgName = "daily";
                // deductCoins is passed no amount; the 300 threshold is the only number fixed in
                // this method.
                fragment.getPumpkinViewModel().deductCoins(activity);
                fragment.getPumpkinViewModel().addUnlockTask(activity, paintingTaskBrief.getId());
                BadgeState adapter = fragment.adapter;
                if (adapter != null) {
                    // The adapter's unlock ids are reloaded from stored preferences after the
                    // unlock is recorded.
                    adapter.unlockTaskIds = MiscPrefs.getStringSet2(adapter.context, "prefHalloweenDailyUnlockTaskIdSet");
                }
                paintingTaskBrief.setUnlockDailyBadge(true);
                // The unlock animation is skipped while an earlier one is still running; the brief
                // is still marked unlocked above.
                if (!fragment.getAnimUnlockDaily().isRunning()) {
                    DailyBadgeBinding dailyBadgeBinding = fragment.binding;
                    if (dailyBadgeBinding == null) {
                        // A null binding makes the Kotlin helper throw, so the animation is never
                        // posted without a view.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Posting through the unlock icon runs the animation later on the UI thread
                    // rather than inside this callback.
                    PaintingTaskAnimationRunner runner = new PaintingTaskAnimationRunner(fragment, point, paintingTaskBrief, 0);
                    ((AppCompatImageView) dailyBadgeBinding.unlockIcon).post(runner);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("from", "locked");
                Analytics.reportBundleEvent(bundle, "Daily_Image_onClick");
                fragment.showPumpkinPropsDialog(activity);
            }
        } else {
            EventLogger.logEvent("from", "unlocked", "Daily_Image_onClick");
            DailyTaskFragment.selectedBgName = "daily";
            fragment.openTaskActivity(paintingTaskBrief);
        }
    }

    @Override
    public void onBriefChanged(PaintingTaskBrief paintingTaskBrief, boolean selected) {
    }

    @Override
    public void onOffsetChanged(float f, float f2) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void refreshLightBadges() {
        DailyBadgeFragment fragment = this.fragment;
        // The stored light badge ids are reloaded first, so notifyDataSetChanged redraws every row
        // with the current lit state.
        BadgeState adapter = fragment.adapter;
        if (adapter != null) {
            adapter.lightBadgeIds = MiscPrefs.getStringSet2(adapter.context, "prefHalloweenDailyLightBadgeIdSet");
        }
        RecyclerView.Adapter adapter2 = fragment.adapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
    }

    @Override
    public void onBriefAction(int position, PaintingTaskBrief paintingTaskBrief) {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onBriefSelected(PaintingTaskBrief paintingTaskBrief) {
        DailyBadgeFragment fragment = this.fragment;
        Context activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // There are three cases in order. If the badge is not unlocked, a tip is shown. If server
        // time in milliseconds is still before getDailyTime scaled from seconds by 1000, a time
        // tip is shown; for example, a daily time of 1000 lights from 1000000 ms. Otherwise the
        // badge is lit and shown in a dialog.
        if (!fragment.getDailyBadgeViewModel().isUnlocked(paintingTaskBrief.getReferenceBadgeKey())) {
            String string = activity.getResources().getString(R.string.unlock_daily_badge_tips);
            PreferenceStore.makeText(activity, string, 0, 0).show();
        } else if (Analytics.getServerTimeMillis() < paintingTaskBrief.getDailyTime() * 1000L) {
            String string2 = activity.getResources().getString(R.string.daily_badge_time_tips);
            PreferenceStore.makeText(activity, string2, 0, 0).show();
        } else {
            paintingTaskBrief.setLightBadge(true);
            HalloweenViewModel pumpkinViewModel = fragment.getPumpkinViewModel();
            String referenceBadgeKey = paintingTaskBrief.getReferenceBadgeKey();
            // An empty key is never stored. A key already in the set is neither saved nor reported
            // again, so Daily_Badge_Obtained fires once per key.
            if (referenceBadgeKey.length() != 0) {
                HashSet lightBadgeIds = pumpkinViewModel.lightBadgeIds;
                if (!lightBadgeIds.contains(referenceBadgeKey)) {
                    lightBadgeIds.add(referenceBadgeKey);
                    // The whole set, earlier keys included, is written back to preferences.
                    MiscPrefs.putStringSet(activity, "prefHalloweenDailyLightBadgeIdSet", lightBadgeIds);
                    Analytics.reportSimpleEvent("Daily_Badge_Obtained");
                }
            }
            String dailyBadgeLightUrl = paintingTaskBrief.getDailyBadgeLightUrl();
            // The dialog gets a fresh listener over the same fragment and is made non-cancelable
            // before being shown.
            DailyBadgeClickListener dailyBadgeClickListener = new DailyBadgeClickListener(fragment);
            DailyBadgeDialog dailyBadgeDialog = new DailyBadgeDialog();
            dailyBadgeDialog.setCancelable(false);
            dailyBadgeDialog.listener = dailyBadgeClickListener;
            Bundle bundle = new Bundle();
            bundle.putString("image_url", dailyBadgeLightUrl);
            dailyBadgeDialog.setArguments(bundle);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            dailyBadgeDialog.show(childFragmentManager, "daily_badge_unlock");
        }
        // This click report runs after all three cases above, but not when the activity is
        // missing.
        Bundle bundle = new Bundle();
        bundle.putString("from", "daily_badge");
        Analytics.reportBundleEvent(bundle, "Image_onClick");
        Analytics.countEventClick(paintingTaskBrief.getId());
    }

    public void onDismiss() {
    }
}
