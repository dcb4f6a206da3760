package com.ixvonix.lib;

/** Handed one value (a download list or a download error) when a download job has run. */
public interface ValueHandler {
    void call(Object value);
}
