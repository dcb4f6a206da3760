// Stand-in for the reCAPTCHA continuation of Firebase Auth (not served here), under the name the
// app's build gives it. reCAPTCHA is never available here, so it hands the task on as it is.
package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class BlockedResCallbackHolder implements Continuation<Object, Task<Object>> {
    @Override
    public Task<Object> then(Task<Object> task) {
        return task;
    }
}
