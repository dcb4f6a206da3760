/*
 * Message dialog whose title and message travel in its arguments bundle, so they survive fragment
 * re-creation. bind fills the views from that bundle and wires the OK button.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

/**
 * A plain information dialog: title and text from the arguments ("title", "message"); OK closes
 * it (VipTaskInitCallback kind 6).
 */
public final class InfoDialog extends SimpleMessageDialog {

    public static InfoDialog newInstance(String title, String message) {
        InfoDialog dialog = new InfoDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void bind(View root) {
        Bundle args = getArguments();
        // A missing bundle or title key gives an empty title.
        titleView.setText(args != null ? args.getString("title", "") : "");
        String message = args != null ? args.getString("message") : null;
        // Without a message, setMessage is skipped and the message view keeps its layout text.
        if (message != null) {
            setMessage(message);
        }
        okView.setOnClickListener(v -> new VipTaskInitCallback(this, 6).invoke(v));
    }
}
