/*
 * Provides the timestamp search step for binary-search seeking in a FLAC stream, where a timestamp
 * is a sample number. Each probe scans forward byte by byte from the peek position until a frame
 * header passes the check against the stream metadata and the sync code, and it reads that frame's
 * first sample number. It then scans again, starting at least one minimum frame further on.
 * Comparing the two sample numbers with the target tells the seeker whether the target frame
 * starts at the first header, lies later or lies earlier.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.FlacFrameReader;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

import java.io.IOException;

public final class FlacSampleSeeker implements BinarySearchSeeker.TimestampSeeker {
    public final int frameSyncCode;
    public final FlacFrameReader.SampleNumberHolder sampleHolder;
    public final FlacStreamMetadata streamInfo;

    public FlacSampleSeeker(int frameSyncCode, FlacStreamMetadata flacStreamMetadata) {
        this.streamInfo = flacStreamMetadata;
        this.frameSyncCode = frameSyncCode;
        this.sampleHolder = new FlacFrameReader.SampleNumberHolder();
    }

    // Peeks forward to the next valid frame header; at the end of the stream returns the total sample count.
    public final long findNearestSampleNumber(ExtractorInput extractorInput) throws IOException {
        FlacFrameReader.SampleNumberHolder sampleNumberHolder;
        FlacStreamMetadata flacStreamMetadata;
        while (true) {
            long peekPosition = extractorInput.getPeekPosition();
            // Scanning stops 6 bytes before the end, and reaching that bound is treated below as
            // the end of the stream.
            long length = extractorInput.getLength() - 6;
            sampleNumberHolder = this.sampleHolder;
            flacStreamMetadata = this.streamInfo;
            if (peekPosition >= length || FlacFrameReader.checkFrameHeaderFromPeek(extractorInput, flacStreamMetadata, this.frameSyncCode, sampleNumberHolder)) {
                break;
            }
            extractorInput.advancePeekPosition(1);
        }
        if (extractorInput.getPeekPosition() >= extractorInput.getLength() - 6) {
            // Moves the peek position to the very end, so a following scan also reports the end at
            // once.
            extractorInput.advancePeekPosition((int) (extractorInput.getLength() - extractorInput.getPeekPosition()));
            return flacStreamMetadata.totalSamples;
        }
        return sampleNumberHolder.sampleNumber;
    }

    @Override
    public final BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput extractorInput, long targetSampleNumber) throws IOException {
        long position = extractorInput.getPosition();
        long findNearestSampleNumber = findNearestSampleNumber(extractorInput);
        long peekPosition = extractorInput.getPeekPosition();
        // Skips at least 6 bytes, or the minimum frame size if that is larger, so the second scan
        // cannot find the same header again.
        extractorInput.advancePeekPosition(Math.max(6, this.streamInfo.minFrameSize));
        long findNearestSampleNumber2 = findNearestSampleNumber(extractorInput);
        long peekPosition2 = extractorInput.getPeekPosition();
        // Example: headers at samples 4096 and 8192 with a target of 5000 place the target in the
        // first frame, so that frame's header position is returned.
        if (findNearestSampleNumber <= targetSampleNumber && findNearestSampleNumber2 > targetSampleNumber) {
            return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(peekPosition);
        }
        // If both headers are at or before the target, the search continues later from the second
        // header; otherwise it continues earlier from the start position.
        if (findNearestSampleNumber2 <= targetSampleNumber) {
            return BinarySearchSeeker.TimestampSearchResult.underestimatedResult(findNearestSampleNumber2, peekPosition2);
        }
        return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(findNearestSampleNumber, position);
    }
}
