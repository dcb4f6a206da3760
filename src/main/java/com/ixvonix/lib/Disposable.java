/*
 * Contract for an object that can be disposed and asked whether it has been.
 */
package com.ixvonix.lib;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}
