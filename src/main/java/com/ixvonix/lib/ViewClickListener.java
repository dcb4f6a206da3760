/*
 * Handles clicks for a painting task fragment's popup. Action 0 hides the popup. Any other action
 * opens the intent from TaskRegistry.createIntent, reports an analytics event, and posts a
 * follow-up runnable on the popup after 500 ms. A detached fragment with no context does nothing.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class ViewClickListener implements View.OnClickListener {

    public final int action;
    public final PaintingTaskFragment owner;

    public ViewClickListener(PaintingTaskFragment paintingTaskFragment, int action) {
        this.action = action;
        this.owner = paintingTaskFragment;
    }

    @Override
    public void onClick(View view) {
        int i = this.action;
        PaintingTaskFragment paintingTaskFragment = this.owner;
        switch (i) {
            case 0:
                view = paintingTaskFragment.popupView;
                if (view != null) {
                    // 8 is View.GONE, so the popup also stops taking up layout space.
                    view.setVisibility(8);
                    return;
                }
                return;
            default:
                Context context = paintingTaskFragment.getContext();
                // A fragment without a context is not attached. Nothing is started or reported
                // then.
                if (context != null) {
                    startActivityFromFragment(paintingTaskFragment, TaskRegistry.createIntent(context, true));
                    Analytics.reportSimpleEvent("BadgePage_PopUps_ViewMyBadge_onClick");
                    view = paintingTaskFragment.popupView;
                    if (view != null) {
                        // A FragmentTaskRunnable with action 0 for the owning fragment runs 500 ms
                        // later, and only if the popup view still exists.
                        view.postDelayed(new FragmentTaskRunnable(paintingTaskFragment, 0), 500);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Ignores a null intent. Otherwise it logs the call and passes the intent to
     * BrandSafetyUtils.detectAdClick under the tag "com.airbnb.lottie" before starting the
     * activity from the fragment.
     */
    public static void startActivityFromFragment(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
