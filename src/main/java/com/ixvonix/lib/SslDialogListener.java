package com.ixvonix.lib;

import android.content.DialogInterface;

import com.norsalix.art.activity.QuestionnaireActivity;

/**
 * The button of the questionnaire's SSL error notice (kind 2): the page can't load, so the notice
 * and the questionnaire close.
 */
public final class SslDialogListener implements DialogInterface.OnClickListener {
    public final QuestionnaireActivity activity;
    public final int kind;

    public SslDialogListener(QuestionnaireActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.finish();
    }
}
