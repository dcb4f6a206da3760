/*
 * Shares mutable static timing settings; maxConcurrentTasks is fixed once at class load, randomly
 * from 0 to 9999.
 */
package com.ixvonix.lib;

public abstract class TimingConfig {
  public static final Object lock = new Object();
  
  public static long retryDelayMs = 500L;
  
  public static long timeoutMs = 4000L;
  
  public static final int maxConcurrentTasks;
  
  public static boolean isReady;
  
  static {
    maxConcurrentTasks = kotlin.random.Random.Default.nextInt(10000);
  }
}
