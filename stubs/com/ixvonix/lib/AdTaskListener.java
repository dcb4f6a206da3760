// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. A one-shot result callback (fetch2's Func, under the name the app's build gives it).
package com.ixvonix.lib;

public interface AdTaskListener {
    void onResult(Object result);

    /** An error is handed over like any result. */
    default void onFailure(Object error) {
        onResult(error);
    }
}
