// Stand-in for com.google.android.recaptcha.RecaptchaTasksClient (reCAPTCHA Enterprise (used by Firebase Auth), not served here): only the members that the app's files use, doing nothing.
package com.google.android.recaptcha;

public class RecaptchaTasksClient {
    public <T> T executeTask(com.google.android.recaptcha.RecaptchaAction p0) { return null; }
}
