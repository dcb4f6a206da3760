/*
 * Wraps a removed job; its text is the job's text inside "Removed[...]".
 */
package com.ixvonix.lib;

public final class RemovedEntry {

  public final JobBase entry;

  public RemovedEntry(JobBase entry) {
    this.entry = entry;
  }

  @Override
  public String toString() {
    return "Removed[" + this.entry + "]";
  }
}
