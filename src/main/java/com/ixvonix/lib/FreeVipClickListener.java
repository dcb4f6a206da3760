/*
 * Click handler for the free-VIP screen. Action 0 redeems saved points. It disables the use
 * button, reloads server data, turns each full ten points into one day of VIP and logs how many
 * days were granted. It then refreshes the view model, sets the shared isCollecting flag and hides
 * the free-VIP tab's red dot. Every other action opens the screen through FreeVipFragment.launch.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.fragment.FreeVipDataInfo;
import com.norsalix.art.view.RobotoMediumTextView;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FreeVipClickListener implements View.OnClickListener {
    public final int action;
    public final FreeVipFragment presenter;
    public final FragmentActivity activity;

    public FreeVipClickListener(FreeVipFragment presenter, FragmentActivity activity, int i) {
        this.action = i;
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FreeVipFragment freeVipFragment = this.presenter;
        FragmentActivity fragmentActivity = this.activity;
        Object obj = null;
        switch (this.action) {
            case 0:
                FreeVipBinding freeVipBinding = freeVipFragment.binding;
                // The binding must already be set when the click arrives. If it is not, this
                // throws UninitializedPropertyAccessException before any points are spent.
                if (freeVipBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RobotoMediumTextView) freeVipBinding.useButton).setEnabled(false);
                GiftViewModel viewModel = freeVipFragment.getViewModel();
                // Server data is reloaded only when AppUtils4 returns a handler. A null handler
                // skips the reload.
                MultiActionHandler multiActionHandler = AppUtils4.getInstance();
                if (multiActionHandler != null) {
                    viewModel.getClass();
                    multiActionHandler.loadServerData();
                }
                MultiTypeHolder multiTypeHolder = viewModel.repository;
                multiTypeHolder.getClass();
                boolean z = true;
                boolean enabled = MiscPrefs.IS_LEGACY_DEVICE;
                String string2 = MiscPrefs.getString2((Application) multiTypeHolder.primary, "prefFreeVip");
                // A missing or empty prefFreeVip value leaves z true. No points are converted in
                // that case, and i stays 0.
                if (string2 != null && string2.length() != 0) {
                    z = false;
                }
                int i = 0;
                if (!z) {
                    // Every 10 points grant one day of free VIP; the remainder is kept.
                    FreeVipDataInfo loadVipInfo = multiTypeHolder.loadVipInfo();
                    int i2 = loadVipInfo.points;
                    // This is integer division. 27 points give i = 2 days and leave 27 % 10 = 7
                    // points. 9 points give i = 0, and nothing is saved.
                    i = i2 / 10;
                    if (i > 0) {
                        loadVipInfo.points = i2 % 10;
                        // The expiry is the current server time plus i days in milliseconds, for
                        // example 2 * 86400000 = 172800000. It replaces any earlier expireTime
                        // instead of adding to it.
                        loadVipInfo.expireTime = (i * 86400000L) + Analytics.getServerTimeMillis();
                        multiTypeHolder.saveVipInfo(loadVipInfo);
                    }
                }
                // The event is sent only when at least one day was granted, and it carries the
                // number of days as count.
                if (i > 0) {
                    Analytics analytics2 = GlobalState.lock;
                    Analytics.reportBundleEvent(BundleKt.bundleOf(new Pair("count", i)), "VIP_Experience_Use_onClick");
                }
                viewModel.refreshState();
                PaintingTaskRepository paintingTaskCache = PaintingTaskRepository.INSTANCE;
                // This flag is set after refreshState on every redeem click, even when no days
                // were granted.
                PaintingTaskRepository.isCollecting.setValue(Boolean.TRUE);
                FreeVipBinding freeVipBinding2 = freeVipFragment.binding;
                if (freeVipBinding2 != null) {
                    ((RobotoMediumTextView) freeVipBinding2.useButton).clearAnimation();
                    // obj stays null unless the host is a PaintingTaskListActivity, so any other
                    // host skips the red-dot step.
                    if (fragmentActivity instanceof PaintingTaskListActivity) {
                        obj = fragmentActivity;
                    }
                    PaintingTaskListActivity paintingTaskListActivity = (PaintingTaskListActivity) obj;
                    if (paintingTaskListActivity != null) {
                        RedDotTabView findTabView = paintingTaskListActivity.findTabView(PageTab.TAB_INFO_FREE_VIP);
                        if (findTabView != null) {
                            // 8 is View.GONE, which hides the dot and frees its layout space.
                            findTabView.setRedDotVisibility(8);
                            return;
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Any action other than 0 only opens the screen, with no point handling.
            default:
                freeVipFragment.getClass();
                FreeVipFragment.launch(fragmentActivity);
                return;
        }
    }
}
