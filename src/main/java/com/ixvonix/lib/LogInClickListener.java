package com.ixvonix.lib;

import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.norsalix.art.activity.LogInActivity;

/**
 * Log in screen: 1 close (reported, then the screen closes); 0 the log-in button: the Google
 * sign-in, built as AuthManager.startGoogleSignIn builds it, for request 9002, whose result the
 * screen hands back to My Works (LogInActivity.onActivityResult).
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
        if (this.kind == 0) {
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(activity.getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();
            activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), 9002);
            return;
        }
        this.activity.finish();
    }
}
