/*
 * Handles clicks on the privacy policy dialog's buttons, and the action code fixed at construction
 * picks the behavior. Action 0 asks the dialog's listener to open the policy. Any other value
 * reports agreement, dismisses the dialog and sends an analytics event.
 */
package com.ixvonix.lib;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int action;
    public final PrivacyPolicyDialog dialog;

    public DialogButtonClickListener(PrivacyPolicyDialog privacyPolicyDialog, int action) {
        this.action = action;
        this.dialog = privacyPolicyDialog;
    }

    @Override
    public final void onClick(View view) {
        PrivacyPolicyDialog privacyPolicyDialog = this.dialog;
        switch (this.action) {
            case 0:
                PrivacyPolicyListener callback = privacyPolicyDialog.helper;
                if (callback != null) {
                    callback.openPrivacyPolicy();
                    return;
                }
                return;
            default:
                PrivacyPolicyListener confirmCallback = privacyPolicyDialog.helper;
                if (confirmCallback != null) {
                    confirmCallback.onPrivacyPolicyAgreed();
                }
                // Dismissing with state loss allowed avoids an exception if the click arrives
                // after the host has saved its state.
                privacyPolicyDialog.dismissAllowingStateLoss();
                Analytics.reportSimpleEvent("PrivacyPolicy_Window_OK_onClick");
                return;
        }
    }
}
