/*
 * Dialog button listener that forwards the stored JsResult, the dialog and the pressed button to
 * one of three static handlers picked by mode.
 */
package com.ixvonix.lib;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    public final JsResult jsResult;
    public final int mode;

    public JsDialogClickListener(JsResult jsResult, int mode) {
        this.mode = mode;
        this.jsResult = jsResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Only 0 and 1 have their own handler; every other mode uses the default one.
        switch (this.mode) {
            case 0 -> {
                com.inmobi.media.za.a(this.jsResult, dialog, which);
            }
            case 1 -> {
                com.inmobi.media.za.b(this.jsResult, dialog, which);
            }
            default -> {
                com.inmobi.media.za.c(this.jsResult, dialog, which);
            }
        }
    }
}
