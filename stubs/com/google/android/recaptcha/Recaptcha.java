// Stand-in for com.google.android.recaptcha.Recaptcha (reCAPTCHA Enterprise (used by Firebase Auth), not served here): only the members that the app's files use, doing nothing.
package com.google.android.recaptcha;

public class Recaptcha {
    public static <T> T getTasksClient(android.app.Application p0, java.lang.String p1) { return null; }
}
