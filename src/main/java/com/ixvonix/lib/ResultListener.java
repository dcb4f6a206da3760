package com.ixvonix.lib;

/**
 * Each callback receives the outcome and returns a boolean.
 */
public interface ResultListener {
    boolean onSuccess(Result result);
    boolean onFailure(Exception exception);
}
