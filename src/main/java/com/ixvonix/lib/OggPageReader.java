/*
 * Reassembles Ogg packets from pages read off an extractor input. Between calls it keeps the page
 * header, the packet bytes gathered so far and the current segment position. readPacket reads a
 * new page header whenever no page is in progress and sums lacing values with readPacketLength to
 * size each packet. It appends the packet bytes to packetBuffer and returns once a packet is
 * complete. The buffer is cleared at the start of the next call after a completed packet, so
 * callers must consume packetBuffer before calling again.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorUtil;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class OggPageReader {
  public final OggPageHeader pageHeader;
  public final ParsableByteArray packetBuffer;

  /**
   * Index of the next lacing value to read in the current page, or -1 when a new page header must
   * be read first.
   */
  public int segmentIndex;
  /**
   * Number of lacing values consumed by the last readPacketLength call; adding it to the start
   * index steps past the packet.
   */
  public int lacingIndex;
  /**
   * True once the buffer holds a complete packet, which makes the next readPacket reset the buffer
   * before reading.
   */
  public boolean continued;

  public OggPageReader() {
    pageHeader = new OggPageHeader();
    // 65025 is 255 segments of 255 bytes, the most one page's lacing values can describe.
    packetBuffer = new ParsableByteArray(new byte[65025], 0);
    segmentIndex = -1;
  }

  /**
   * Adds up lacing values from startIndex until one is below 255 or the page's segments run out.
   * For lace values 255, 255, 10 the length is 520 and lacingIndex ends at 3.
   */
  public final int readPacketLength(int startIndex) {
    int length = 0;
    lacingIndex = 0;
    int read;
    do {
      if (startIndex + lacingIndex >= pageHeader.pageSegmentCount) {
        break;
      }
      read = pageHeader.laceValues[startIndex + lacingIndex];
      length += read;
      lacingIndex++;
    } while (read == 255);
    return length;
  }

  public final boolean readPacket(ExtractorInput input) throws IOException {
    Assertions.checkState(input != null);
    if (continued) {
      continued = false;
      packetBuffer.reset(0);
    }
    while (!continued) {
      if (segmentIndex < 0) {
        if (!pageHeader.skipToCapturePattern(input, -1L)
            || !pageHeader.readPageHeader(input, true)) {
          return false;
        }
        int segmentCount = pageHeader.headerSize;
        int firstSegmentIndex;
        // Skip the tail of a packet continued from the previous page.
        if ((pageHeader.type & 0x01) == 0x01 && packetBuffer.limit() == 0) {
          segmentCount += readPacketLength(0);
          firstSegmentIndex = lacingIndex;
        } else {
          firstSegmentIndex = 0;
        }
        if (!ExtractorUtil.skipFullyQuietly(input, segmentCount)) {
          return false;
        }
        segmentIndex = firstSegmentIndex;
      }
      // A packet can end mid-page or run past the page's last segment; in the second case its
      // bytes stay in the buffer and the loop goes on to read the next page.
      int size = readPacketLength(segmentIndex);
      int segmentIndex = this.segmentIndex + lacingIndex;
      if (size > 0) {
        packetBuffer.ensureCapacity(packetBuffer.limit() + size);
        if (!ExtractorUtil.readFullyQuietly(
            input, packetBuffer.getData(), packetBuffer.limit(), size)) {
          return false;
        }
        packetBuffer.setLimit(packetBuffer.limit() + size);
        // A final lace value below 255 marks the end of the packet; a value of 255 means the
        // packet goes on in the next page.
        continued =
            pageHeader.laceValues[segmentIndex - 1] != 255;
      }
      // Running off the last segment resets the index to -1, so the next pass reads a fresh page
      // header.
      segmentIndex = segmentIndex == pageHeader.pageSegmentCount ? -1 : segmentIndex;
      this.segmentIndex = segmentIndex;
    }
    return true;
  }
}
