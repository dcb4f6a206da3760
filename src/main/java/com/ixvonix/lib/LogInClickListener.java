package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.LogInActivity;

/**
 * Log in screen: 1 close (reported, then the screen closes); 0 the log-in button, whose sign-in
 * the tree does not hold: it is reported and the screen ends without a result.
 */
public final class LogInClickListener implements View.OnClickListener {
    public final LogInActivity activity;
    public final int kind;

    public LogInClickListener(LogInActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        Analytics.reportSimpleEvent(this.kind == 0 ? "Login_Page_LogIn_onClick" : "Login_Page_Close_onClick");
        this.activity.finish();
    }
}
