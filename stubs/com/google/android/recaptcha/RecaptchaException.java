// Stand-in for reCAPTCHA Enterprise (used by Firebase Auth, not served here): it needs the server,
// so it only fails.
package com.google.android.recaptcha;

public class RecaptchaException extends Exception {
    public RecaptchaException(String message) {
        super(message);
    }
}
