// Stand-in for reCAPTCHA Enterprise (used by Firebase Auth, not served here): it needs the server,
// so it only fails.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
