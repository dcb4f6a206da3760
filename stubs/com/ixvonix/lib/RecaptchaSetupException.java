// Stand-in for the reCAPTCHA set-up exception of Firebase Auth (Firebase Auth, not served here), under the name the app's build gives it: reCAPTCHA could not be set up.
package com.ixvonix.lib;

import com.google.firebase.FirebaseException;

public class RecaptchaSetupException extends FirebaseException {
    public RecaptchaSetupException(String message) {
        super(message);
    }
}
