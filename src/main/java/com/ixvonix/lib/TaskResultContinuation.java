/*
 * Play services continuation that either passes a finished task's result on or, given a completion
 * source, copies the task's outcome into it and returns null.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

// Kind 2: the task's result (or failure) goes on to the completion source; kind 14 passes the result on.
public final class TaskResultContinuation implements Continuation {
    public final int kind;
    public final TaskCompletionSource source;

    public TaskResultContinuation(int kind) {
        this(kind, null);
    }

    public TaskResultContinuation(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object then(Task task) {
        // getResult throws here if the task failed.
        if (this.source == null) {
            return task.getResult();
        }
        if (task.isSuccessful()) {
            // trySet does nothing on a source that is already completed; a failure without an
            // exception sets nothing.
            this.source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            this.source.trySetException(task.getException());
        }
        return null;
    }
}
