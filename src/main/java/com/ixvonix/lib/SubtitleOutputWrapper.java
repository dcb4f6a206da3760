/*
 * Subtitle output buffer that remembers which decoder produced it and, when released, hands itself
 * back to that decoder. A decoderType of 0 means the decoder is cast to ExoplayerCuesDecoder, and
 * any other value casts it to SimpleSubtitleDecoder, so a mismatched pair throws
 * ClassCastException on release.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.text.ExoplayerCuesDecoder;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

public final class SubtitleOutputWrapper extends SubtitleOutputBuffer {
    public final SubtitleDecoder decoder;
    public final int decoderType;

    public SubtitleOutputWrapper(SubtitleDecoder decoder, int decoderType) {
        this.decoderType = decoderType;
        this.decoder = decoder;
    }

    @Override
    public final void release() {
        switch (this.decoderType) {
            case 0:
                ((ExoplayerCuesDecoder) this.decoder).releaseOutputBuffer(this);
                break;
            default:
                ((SimpleSubtitleDecoder) this.decoder).releaseOutputBuffer(this);
                break;
        }
    }
}
