// Stand-in for com.google.android.recaptcha.RecaptchaException (reCAPTCHA Enterprise (used by Firebase Auth), not served here): only the members that the app's files use, doing nothing.
package com.google.android.recaptcha;

public class RecaptchaException {
}
