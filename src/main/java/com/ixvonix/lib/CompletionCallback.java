/*
 * Callback that ends a task in exactly one of three ways: error, cancel or completion.
 */
package com.ixvonix.lib;

public interface CompletionCallback {
    void onError(Throwable error);

    void onCancel();

    void onComplete();
}
