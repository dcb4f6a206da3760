/*
 * Declares a callback with one method for a result and one for an error.
 */
package com.ixvonix.lib;

public interface ResultCallback2 {
	void onError2(Throwable e);
	void onSuccess(Object result);
}
