/*
 * Maps each task priority to delay settings and computes retry delays from them against a clock.
 * equals, hashCode and toString use only the clock and the map.
 */
package com.ixvonix.lib;

import java.util.HashMap;

public final class SchedulerConfig {
  public final TimeProvider clock;
  public final HashMap values;

  /**
   * Multiplies baseDelay by 3 per attempt, then scales it by ln 10000 / ln(base × (attempt - 1))
   * when that ratio is above 1. The result is raised to at least the time left until time and
   * capped at maxDelay. With baseDelay 1000, attempt 1 gives 1000 and attempt 2 gives 3 × 1000 ×
   * 4/3 = 4000. base is at least 2, so the logarithm's argument is never 1. A priority missing
   * from values throws NullPointerException.
   */
  public final long computeDelay(TaskPriority taskPriority, long time, int attempt) {
    long remaining = time - this.clock.getTime();
    ConfigValue value = (ConfigValue)this.values.get(taskPriority);
    long delta = value.baseDelay;
    long base = delta > 1L ? delta : 2L;
    long exponent = attempt - 1L;
    return Math.min(Math.max(((long)(Math.pow(3.0, ((double)exponent)) * ((double)delta) * Math.max(1.0, Math.log(10000.0) / Math.log(((double)(base * exponent)))))), remaining), value.maxDelay);
  }

  @Override
  public final boolean equals(Object other) {
    if(other == this) {
      return true;
    }
    if(other instanceof SchedulerConfig) {
      return !this.clock.equals(((SchedulerConfig)other).clock) || !this.values.equals(((SchedulerConfig)other).values) ? false : true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (this.clock.hashCode() ^ 0xF4243) * 1000003 ^ this.values.hashCode();
  }

  @Override
  public final String toString() {
    return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
  }

  public SchedulerConfig(TimeProvider clock, HashMap values) {
    this.clock = clock;
    this.values = values;
  }
}
