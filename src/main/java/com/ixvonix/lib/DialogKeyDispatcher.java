/*
 * Adapts an AppCompatDialog to KeyEventDispatcher.Component and returns the dialog's result for
 * each key event unchanged, so the dispatcher learns whether the event was consumed.
 */
package com.ixvonix.lib;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

// Passes key events on to the dialog
public final class DialogKeyDispatcher implements KeyEventDispatcher.Component {
    public final AppCompatDialog dialog;

    public DialogKeyDispatcher(AppCompatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return dialog.e(event);
    }
}
