/*
 * Adapts a MediaParser.InputReader to ExoPlayer's DataReader interface. read forwards to the
 * current inputReader, which must be set before read is called.
 */
package com.ixvonix.lib;

import android.media.MediaParser;

import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.Util;

public final class MediaParserDataReader implements DataReader {
    public MediaParser.InputReader inputReader;

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        return MediaParserApi.read(MediaParserApi.asInputReader(Util.castNonNull(this.inputReader)), buffer, offset, length);
    }
}
