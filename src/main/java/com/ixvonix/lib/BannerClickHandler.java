/*
 * Routes banner taps from a task list fragment to screens. A BannerInfo is tried as a link, then
 * as a task key, then as a plain key. Only the last route checks the key against a known banner
 * key. Both intent routes mark EntrySource as "banner" and pass the intent through
 * BrandSafetyUtils.detectAdClick before the fragment starts it.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.banner.BannerInfo;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class BannerClickHandler {

    public final TaskListFragment fragment;

    public BannerClickHandler(TaskListFragment taskListFragment) {
        this.fragment = taskListFragment;
    }

    /**
     * A banner's tap: its link opens (TaskListFragment.openLink), else its task list, else what
     * its key names.
     */
    public void handleClick(BannerInfo info) {
        // The click is reported before any branch, so it is counted even when nothing opens.
        BannerAdapter.onBannerClick(info.key);
        if (!TextUtils.isEmpty(info.link)) {
            TaskListFragment.Companion.openLink(this.fragment, info.link);
        } else if (!TextUtils.isEmpty(info.taskKey) && this.fragment.getContext() != null) {
            EntrySource.source = "banner";
            Intent intent = StreamWriter.createIntent(this.fragment.requireContext(), info.taskKey, "");
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
            this.fragment.startActivity(intent);
        } else {
            handleClick(info.key);
        }
    }

    /**
     * Only a key equal to DensityUtils.bannerKey() builds an intent. Any other key, or a fragment
     * with no context, leaves the tap without effect.
     */
    public void handleClick(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Fragment taskListFragment = this.fragment;
        if (taskListFragment.getContext() != null) {
            boolean equals = key.equals(DensityUtils.bannerKey());
            Intent intentA = null;
            if (equals) {
                EntrySource.source = "banner";
                Context context = taskListFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                intentA = AppUtils.taskListIntent(context, null, 10, true);
            }
            // intentA is non-null only when the key matched above.
            if (intentA != null) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
                if (intentA == null) {
                    return;
                }
                BrandSafetyUtils.detectAdClick(intentA, "com.airbnb.lottie");
                taskListFragment.startActivity(intentA);
            }
        }
    }
}
