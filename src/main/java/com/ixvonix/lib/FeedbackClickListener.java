/*
 * One listener class serves both feedback buttons, picking its action from the kind passed in at
 * construction, and it finishes the screen after every click.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.FeedbackActivity;

// Feedback: 0 close; 1 submit, which mails the chosen options (their texts) to support and closes.
public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final int kind;

    public FeedbackClickListener(FeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        FeedbackActivity activity = this.activity;
        // A null option adapter skips the mail, so a submit click then only closes the screen.
        if (this.kind == 1 && activity.optionAdapter != null) {
            StringBuilder content = new StringBuilder();
            for (Object selected : activity.optionAdapter.selectedItems) {
                // Each option text ends with a newline, so two selected options give two lines,
                // and no selection gives an empty body.
                content.append(activity.getString(((FeedbackItem) selected).resId)).append('\n');
            }
            activity.sendEmail(FeedbackActivity.supportEmail, activity.getString(R.string.app_name), content.toString());
        }
        // This runs after sendEmail on the submit path, so the screen closes on both paths.
        activity.finish();
    }
}
