package com.ixvonix.lib;

/** Result of a cloud-sync check: it passed, or why it failed. */
public interface ErrorCallback {
    void onError(Throwable error);

    void onSuccess();
}
