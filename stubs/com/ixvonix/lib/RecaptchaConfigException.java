// Stand-in for the reCAPTCHA config exception of Firebase Auth (Firebase Auth, not served here), under the name the app's build gives it: the reCAPTCHA config could not be had.
package com.ixvonix.lib;

public class RecaptchaConfigException extends Exception {
    public RecaptchaConfigException(String message) {
        super(message);
    }
}
