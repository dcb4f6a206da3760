/*
 * Click handler for the share dialog: kind 0 logs a button event for sharing pictures only and
 * then dismisses, and every other kind just dismisses.
 */
package com.ixvonix.lib;

import android.view.View;

public final class DialogClickListener4 implements View.OnClickListener {
    public final ShareGreetDialog dialog;
    public final int kind;

    public DialogClickListener4(ShareGreetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ShareGreetDialog self = this.dialog;
        switch (kind) {
            case 0:
                EventLogger.logEvent("button", "share pictures only", "ShareCard_Page_onClick");
                self.getClass();
                // Dismissing with state loss allowed avoids an exception when the click arrives
                // after the host's state has been saved.
                self.dismissAllowingStateLoss();
                break;
            default:
                self.dismissAllowingStateLoss();
        }
    }
}
