/*
 * Seek map that also reports where the data ends and converts a position into a time in
 * microseconds.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface ExtendedSeekMap extends SeekMap {
   long getDataEndPosition();

   long getTimeUs(long position);
}
