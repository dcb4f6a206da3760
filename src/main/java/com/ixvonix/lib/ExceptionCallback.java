/*
 * Callback with one method that is handed an Exception, possibly null.
 */
package com.ixvonix.lib;

public interface ExceptionCallback {
    void onException(Exception exc);
}
