/*
 * Moves raw PCM bytes from an ExtractorInput into an ExoPlayer TrackOutput and commits them as
 * samples made only of whole frames. The constructor checks the block size against the frame size
 * and derives the bitrate and a per-sample byte limit from the f6 config. init publishes an eA0
 * seek map and the track format, and reset starts a new run at a given time offset. a is called
 * repeatedly to read bytes and emit sample metadata. bytesBuffered, samplesWritten and startOffset
 * carry the state from one call to the next.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public final class RawPcmSampleWriter implements bA0 {
    public int bytesBuffered;
    public final ExtractorOutput extractorOutput;
    public final Format format;
    public final int maxInputSize;
    public final f6 pcmConfig;
    public long samplesWritten;
    public long startOffset;
    public final TrackOutput trackOutput;

    public RawPcmSampleWriter(ExtractorOutput extractorOutput, TrackOutput trackOutput, f6 pcmConfig, String mimeType, int pcmEncoding) throws ParserException {
        this.extractorOutput = extractorOutput;
        this.trackOutput = trackOutput;
        this.pcmConfig = pcmConfig;
        // Frame size is d times a divided by 8. With d at 16 and a at 2 that is 4 bytes, and c
        // must equal it or the container is rejected as malformed.
        int bytesPerFrame = pcmConfig.d * pcmConfig.a / 8;
        int blockSize = pcmConfig.c;
        if (blockSize != bytesPerFrame) {
            throw ParserException.createForMalformedContainer("Expected block size: " + bytesPerFrame + "; got: " + blockSize, null);
        }
        int bytesPerSecond = pcmConfig.b * bytesPerFrame;
        int bitrate = bytesPerSecond * 8;
        // The limit is a tenth of a second of audio but never less than one frame. With b at 44100
        // and 4-byte frames, that is 176400 bytes per second, a limit of 17640, and a bitrate of
        // 1411200.
        this.maxInputSize = Math.max(bytesPerFrame, bytesPerSecond / 10);
        this.format = new Format.Builder().setSampleMimeType(mimeType).setAverageBitrate(bitrate).setPeakBitrate(bitrate).setMaxInputSize(this.maxInputSize).setChannelCount(pcmConfig.a).setSampleRate(pcmConfig.b).setPcmEncoding(pcmEncoding).build();
    }

    @Override
    public final boolean a(ExtractorInput extractorInput, long counter) throws IOException {
        // counter is the byte count still to read. Reading stops early once bytesBuffered reaches
        // maxInputSize, and a -1 from sampleData at end of input sets counter to zero.
        while (counter > 0) {
            int buffered = this.bytesBuffered;
            int limit = this.maxInputSize;
            if (buffered >= limit) {
                break;
            }
            int toRead = (int) Math.min(limit - buffered, counter);
            int bytesRead = this.trackOutput.sampleData(extractorInput, toRead, true);
            if (bytesRead != -1) {
                this.bytesBuffered += bytesRead;
                counter -= (long) bytesRead;
            } else {
                counter = 0;
            }
        }
        int blockSize = this.pcmConfig.c;
        // Only whole frames are committed. For example, 17642 buffered bytes at 4 per frame give
        // 4410 frames, or 17640 bytes, and the 2 leftover bytes become the offset and stay
        // buffered.
        int frames = this.bytesBuffered / blockSize;
        if (frames > 0) {
            // The timestamp counts the frames already written. 4410 frames at b of 44100 put the
            // next sample 100000 microseconds after startOffset.
            long timeUs = this.startOffset + Util.scaleLargeTimestamp(this.samplesWritten, 1000000L, this.pcmConfig.b);
            int size = frames * blockSize;
            int offset = this.bytesBuffered - size;
            this.trackOutput.sampleMetadata(timeUs, 1, size, offset, null);
            this.samplesWritten += (long) frames;
            this.bytesBuffered = offset;
        }
        // Returns true when every requested byte was read or input ended. Returns false when
        // reading stopped at the limit with bytes still owed.
        return counter <= 0;
    }

    @Override
    public final void init(int dataStartPosition, long dataEndPosition) {
        eA0 seekMap = new eA0(this.pcmConfig, 1, dataStartPosition, dataEndPosition);
        this.extractorOutput.seekMap(seekMap);
        this.trackOutput.format(this.format);
    }

    @Override
    public final void reset(long startOffset) {
        // Clears the buffered and written counts so sample timestamps restart from the new
        // startOffset.
        this.startOffset = startOffset;
        this.bytesBuffered = 0;
        this.samplesWritten = 0L;
    }
}
