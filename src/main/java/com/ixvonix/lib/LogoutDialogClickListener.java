/*
 * Click handler for the logout dialog's two buttons. Each click dismisses the dialog, then reports
 * a Logout_Window_onClick analytics event whose bundle names the button and the screen the dialog
 * was opened from.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

public final class LogoutDialogClickListener implements View.OnClickListener {
    public final int buttonType;
    public final LogoutDialogFragment dialog;

    public LogoutDialogClickListener(LogoutDialogFragment dialog, int buttonType) {
        this.buttonType = buttonType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // buttonType 0 is reported as close; any other value is reported as cancel.
        switch (this.buttonType) {
            case 0:
                // Allowing state loss lets the dismiss go through even when the click lands after
                // the host has saved its state; the arguments can still be read afterwards.
                this.dialog.dismissAllowingStateLoss();
                Bundle bundle = Strings.bundleOf("btn", "close");
                Bundle bundle2 = this.dialog.getArguments();
                // from falls back to an empty string when the dialog has no arguments or no
                // extra_from entry, so the event always carries that key.
                String string = "";
                if (bundle2 != null) {
                    String string2 = bundle2.getString("extra_from");
                    if (string2 != null) {
                        string = string2;
                    }
                }
                bundle.putString("from", string);
                Analytics.reportBundleEvent(bundle, "Logout_Window_onClick");
                return;
            default:
                this.dialog.dismissAllowingStateLoss();
                Bundle bundle3 = Strings.bundleOf("btn", "cancel");
                Bundle bundle4 = this.dialog.getArguments();
                String string3 = "";
                if (bundle4 != null) {
                    String string4 = bundle4.getString("extra_from");
                    if (string4 != null) {
                        string3 = string4;
                    }
                }
                bundle3.putString("from", string3);
                Analytics.reportBundleEvent(bundle3, "Logout_Window_onClick");
                return;
        }
    }
}
