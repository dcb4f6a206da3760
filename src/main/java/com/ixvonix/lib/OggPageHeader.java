/*
 * Parses Ogg page headers for an ExoPlayer extractor by peeking bytes. skipToCapturePattern moves
 * the input to the next page start. populate reads the page type, granule position and lace
 * values, and sums the lacing into header and body sizes. Its boolean chooses false over an
 * exception at end of input or on an unsupported revision.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorUtil;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class OggPageHeader {
    public int bodySize;
    /**
     * An Ogg page holds at most 255 segments, matching the one-byte segment count.
     */
    public final int[] laceValues = new int[255];
    public int pageSegmentCount;
    public final ParsableByteArray scratch = new ParsableByteArray(255);
    public int headerSize;
    public int type;
    public long granulePosition;

    public final boolean populate(ExtractorInput extractorInput, boolean z) throws IOException {
        // Fields are cleared first, so a false return leaves no values from an earlier page.
        this.type = 0;
        this.granulePosition = 0;
        this.pageSegmentCount = 0;
        this.headerSize = 0;
        this.bodySize = 0;
        this.scratch.reset(27);
        // 1332176723 is the "OggS" capture pattern
        if (!ExtractorUtil.peekFullyQuietly(extractorInput, this.scratch.getData(), 0, 27, z) || this.scratch.readUnsignedInt() != 1332176723) {
            return false;
        }
        if (this.scratch.readUnsignedByte() != 0) {
            if (z) {
                return false;
            }
            throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
        }
        this.type = this.scratch.readUnsignedByte();
        this.granulePosition = this.scratch.readLittleEndianLong();
        // The stream serial number, page sequence number and checksum are read past without being
        // kept.
        this.scratch.readLittleEndianUnsignedInt();
        this.scratch.readLittleEndianUnsignedInt();
        this.scratch.readLittleEndianUnsignedInt();
        this.pageSegmentCount = this.scratch.readUnsignedByte();
        // Example: 3 segments with laces 255, 255 and 10 give a 30-byte header and a 520-byte
        // body.
        this.headerSize = this.pageSegmentCount + 27;
        this.scratch.reset(this.pageSegmentCount);
        if (!ExtractorUtil.peekFullyQuietly(extractorInput, this.scratch.getData(), 0, this.pageSegmentCount, z)) {
            return false;
        }
        for (int i = 0; i < this.pageSegmentCount; i++) {
            int unsignedByte = this.scratch.readUnsignedByte();
            this.laceValues[i] = unsignedByte;
            this.bodySize += unsignedByte;
        }
        return true;
    }

    public final boolean skipToCapturePattern(ExtractorInput extractorInput, long j) throws IOException {
        boolean z = true;
        // No peeked bytes may be pending, so the scan starts at the real read position.
        Assertions.checkArgument(extractorInput.getPosition() == extractorInput.getPeekPosition());
        this.scratch.reset(4);
        while (true) {
            // A limit of -1 means no limit; otherwise all four pattern bytes must fit before it.
            if ((j == -1 || extractorInput.getPosition() + 4 < j) && ExtractorUtil.peekFullyQuietly(extractorInput, this.scratch.getData(), 0, 4, true)) {
                this.scratch.setPosition(0);
                if (this.scratch.readUnsignedInt() == 1332176723) {
                    extractorInput.resetPeekPosition();
                    break;
                }
                // Advancing one byte and retrying lets a pattern at any offset be found.
                extractorInput.skipFully(1);
            } else {
                z = false;
                break;
            }
        }
        // When no pattern was found and the limit is not yet reached, input is skipped byte by
        // byte to the limit or the end.
        if (!(z || (j != -1 && extractorInput.getPosition() >= j))) {
            while (extractorInput.skip(1) != -1 && (j == -1 || extractorInput.getPosition() < j)) {
            }
        }
        return z;
    }
}
