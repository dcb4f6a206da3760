package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

// Continuations of token tasks.
public final class TaskContinuations {
    /** The token of an instance-id result (the result's text). */
    public static final Continuation<Object, String> TOKEN_RESULT = new Continuation<Object, String>() {
        @Override
        public String then(Task<Object> task) {
            Object result = task.getResult();
            return result != null ? result.toString() : null;
        }
    };

    private TaskContinuations() {
    }
}
