/*
 * Callbacks for receiving a subscription handle, items, an error and completion from a source.
 */
package com.ixvonix.lib;

public interface PublisherObserver {
    void onComplete();
    void onError(Throwable throwable);
    void onNext(Object item);
    void onSubscribe(Disposable disposable);
}
