/*
 * One click listener serves several unrelated views: the constructor fixes an integer kind and a
 * target, and onClick switches on kind to cast the target and act on it. Most kinds forward the
 * clicked view to a static helper of the target's type. Kind 0 runs a login prompt and kind 2
 * closes a dialog. Kinds 3 and 5, and any value outside 0 to 11, reach the default branch, so the
 * target must then be an overlay handler.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler;
import com.smaato.sdk.core.ui.WatermarkImageButton;

// Dispatches click event callbacks
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick, and target must have the type that branch casts to, or
     * the click throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The string and version arguments are not stored, so this always yields a kind 2 listener
     * whose click only dismisses the given dialog.
     */
    public ClickDispatcher(RewardDialogFragment2 dialog, String value, int version) {
        this.kind = 2;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                LoginResultHandler resultHandler = (LoginResultHandler) obj;
                // A null holder makes a kind 0 click do nothing.
                if (resultHandler != null) {
                    FragmentActivity hostActivity = resultHandler.activity;
                    // Only the logged-out path goes on normally, because a logged-in user reaches
                    // the RuntimeException below.
                    if (AuthManager.isLoggedIn(hostActivity)) {
                        hostActivity.getSupportFragmentManager();
                        throw new RuntimeException("Should not be here");
                    }
                    DailyQuestController controller = resultHandler.fragment;
                    // Set before sign-in starts, so the controller already holds the click source
                    // when the sign-in flow receives it.
                    controller.clickSource = "click_upload_button";
                    PreferenceStore.makeText(hostActivity, R.string.ugc_upload_log_in_tips, 0).show();
                    AuthManager.startGoogleSignIn(controller, hostActivity);
                    Analytics.reportSimpleEvent("UGC_UploadButton_onClick");
                    return;
                }
                return;
            case 1:
                WatermarkImageButton.a((WatermarkImageButton) obj, view);
                return;
            case 2:
                // The target is cast to the concrete dialog class, so a target of any other type
                // fails here even though only the base dismiss is called.
                BaseDialogFragment baseDialogFragment = (RewardDialogFragment2) obj;
                baseDialogFragment.dismiss();
                return;
            case 4:
                io.bidmachine.rendering.internal.view.privacy.b.c((io.bidmachine.rendering.internal.view.privacy.b) obj, view);
                return;
            case 6:
                com.inmobi.media.i2.a((com.inmobi.media.i2) obj, view);
                return;
            case 7:
                com.applovin.impl.j1.a((com.applovin.impl.j1) obj, view);
                return;
            case 8:
                com.inmobi.media.l8.a((com.inmobi.media.l8) obj, view);
                return;
            case 9:
                com.applovin.impl.r1.e((com.applovin.impl.r1) obj, view);
                return;
            case 10:
                com.applovin.impl.z0.g((com.applovin.impl.z0) obj, view);
                return;
            case 11:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b) obj, view);
                return;
            // Reached by kinds 3 and 5 and by every kind outside 0 to 11, including negative ones.
            default:
                POBCTAOverlayHandler.b((POBCTAOverlayHandler) obj, view);
                return;
        }
    }
}
