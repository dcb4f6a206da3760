// Stand-in for reCAPTCHA Enterprise (used by Firebase Auth, not served here): it needs the server,
// so it only fails.
package com.google.android.recaptcha;

/** A named action that a token is asked for. */
public final class RecaptchaAction {
    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String action) {
        return new RecaptchaAction(action);
    }

    public String getAction() {
        return action;
    }

    @Override
    public String toString() {
        return action;
    }
}
