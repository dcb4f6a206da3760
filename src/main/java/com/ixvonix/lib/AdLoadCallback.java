package com.ixvonix.lib;

/**
 * Listener of a waterfall load over a list of ad items: T is AdRequest2 for the banner and native
 * loader (MergedHandler) and AdWrapper for the full-screen spaces (AdLoadTask). The loader asks
 * onStart to load each item and report to the given listener, then reports the first loaded item
 * or, once every item failed, onFail.
 */
public interface AdLoadCallback<T> {

    /** Loads item and reports its result to listener. */
    void onStart(T item, AdListenerWrapper listener);

    void onLoaded(Object ad, T item);

    void onFail();
}
