/*
 * Closes the dialog the click came from; it does the same for every kind and for every button
 * index.
 */
package com.ixvonix.lib;

import android.content.DialogInterface;

// Kind 1: a dialog's cancel button closes it.
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
