/*
 * Holds a process-wide snapshot of the periodical hint settings, which loadFromPrefs replaces from
 * global preferences.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.PeriodicalHintInfo;

public final class PeriodicalHintHolder {

  public static PeriodicalHintInfo current = new PeriodicalHintInfo(false, 0, 0L);


  public static void loadFromPrefs() {
    boolean enabled = MiscPrefs.getGlobalBoolean("prefPeriodicalHintEnable", false);
    long fillTimestamp = MiscPrefs.globalPrefs().getLong("prefPeriodicalHintFillTimestamp", 0L);

    PeriodicalHintInfo periodicalHintFetchWrapper;
    // When disabled, the stored count is not read and the snapshot carries zero; the fill
    // timestamp is kept either way.
    if (enabled) {
      int count = MiscPrefs.globalPrefs().getInt("prefPeriodicalHintCount", 0);

      periodicalHintFetchWrapper = new PeriodicalHintInfo(
              enabled,count, fillTimestamp
      );
    } else {
      periodicalHintFetchWrapper = new PeriodicalHintInfo(enabled, 0, fillTimestamp);
    }


    current = periodicalHintFetchWrapper;
  }
}
