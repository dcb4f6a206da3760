/*
 * Checked exception whose constructors forward nothing, a message, or a cause.
 */
package com.ixvonix.lib;

public final class SdkException extends Exception {
  public SdkException() {
    super();
  }
  public SdkException(String msg) {
    super(msg);
  }
  public SdkException(Throwable t) {
    super(t);
  }
}
