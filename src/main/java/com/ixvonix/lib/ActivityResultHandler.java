/*
 * Function1 that turns the result into text, puts it on the clipboard when the clipboard service
 * is there, shows it in a long toast and returns Unit; invoke does not read kind.
 */
package com.ixvonix.lib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.norsalix.art.activity.DeveloperActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kind 2: the developer screen's FCM token arrived: it is copied to the clipboard and toasted.
public final class ActivityResultHandler implements Function1 {
    public final DeveloperActivity activity;
    public final int kind;

    public ActivityResultHandler(DeveloperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        // String.valueOf turns a null result into the text "null" instead of throwing.
        String token = String.valueOf(result);
        ClipboardManager clipboard = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService may return null; then the copy is skipped and only the toast shows.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("", token));
        }
        android.widget.Toast.makeText(this.activity, "FCM id copied\n".concat(token), android.widget.Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
