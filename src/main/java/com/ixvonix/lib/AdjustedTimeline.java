/*
 * Wraps an ExoPlayer Timeline so each period reports a duration looked up by its uid in a map, and
 * each window loses the time its periods were cut by. The constructor fills both arrays once, and
 * getWindow and getPeriod overwrite the wrapped results with them.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ForwardingTimeline;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Map;

public final class AdjustedTimeline extends ForwardingTimeline {
  public final long[] periodDurationsUs;
  public final long[] windowDurationsUs;

  public AdjustedTimeline(Timeline timeline, Map map) {
    super(timeline);
    int i = timeline.getWindowCount();
    windowDurationsUs = new long[timeline.getWindowCount()];
    Timeline.Window window = new Timeline.Window();

    int i2;
    for (int i3 = 0; i3 < i; i3++) {
      windowDurationsUs[i3] = timeline.getWindow(i3, window).durationUs;
    }
    i = timeline.getPeriodCount();
    periodDurationsUs = new long[i];
    Timeline.Period period = new Timeline.Period();
    for (i2 = 0; i2 < i; ++i2) {
      // true is needed so that period.uid is filled in, because the map lookup on the next line
      // depends on it.
      timeline.getPeriod(i2, period, true);
      // Every period uid must be in the map, or checkNotNull throws; a stored Long.MIN_VALUE means
      // the period keeps its own duration.
      long longValue = Assertions.checkNotNull((Long) map.get(period.uid)).longValue();
      long[] j = periodDurationsUs;
      if (longValue == Long.MIN_VALUE) {
        longValue = period.durationUs;

      }

      j[i2] = longValue;
      // shorten the owning window by the amount the period was clipped
      if (period.durationUs != -9223372036854775807L) {
        j = windowDurationsUs;
        int i4 = period.windowIndex;
        // Example: a 10,000,000 us period mapped to 8,000,000 us takes 2,000,000 us off its
        // window.
        j[i4] = j[i4] - (period.durationUs - longValue);
      }
    }
  }


  @Override
  public final Timeline.Window getWindow(int idx, Timeline.Window outWindow, long defaultPositionProjectionUs) {
    super.getWindow(idx, outWindow, defaultPositionProjectionUs);
    long durationUs = windowDurationsUs[idx];
    outWindow.durationUs = durationUs;
    long l = outWindow.defaultPositionUs;

    // Caps the default start position at the new duration unless either value is ExoPlayer's
    // C.TIME_UNSET; a 12 s default in an 8 s window becomes 8 s.
    long min = (l == -9223372036854775807L || durationUs == -9223372036854775807L)
        ? outWindow.defaultPositionUs : Math.min(l, durationUs);

    outWindow.defaultPositionUs = min;
    return outWindow;

  }


  @Override
  public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
    super.getPeriod(periodIndex, period, setIds);
    period.durationUs = periodDurationsUs[periodIndex];
    return period;
  }
}
