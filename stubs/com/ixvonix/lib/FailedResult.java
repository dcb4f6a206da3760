// Stand-in for the failed state of a coroutine result (kotlinx.coroutines' CompletedExceptionally, internal to the
// library), under the name the app's build gives it: the exception that ended the work.
package com.ixvonix.lib;

public class FailedResult {
    public final Throwable exception;

    public FailedResult(Throwable exception) {
        this.exception = exception;
    }
}
