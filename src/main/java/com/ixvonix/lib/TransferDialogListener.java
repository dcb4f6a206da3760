package com.ixvonix.lib;

import android.app.Dialog;

/**
 * Owner side of the app transfer dialog: the dialog it has open, cleared when that dialog
 * closes.
 */
public final class TransferDialogListener {
    public Dialog activeDialog;
}
