/*
 * Marker frame built once on the default buffer and header; its toString always returns
 * Terminated.
 */
package com.ixvonix.lib;

import java.nio.ByteBuffer;

public final class TerminatedFrame extends FrameBase {

    public static final TerminatedFrame TERMINATED = new TerminatedFrame(FrameDefaults.DEFAULT_BUFFER, FrameDefaults.DEFAULT_HEADER);

    public TerminatedFrame(ByteBuffer buffer, FrameHeader frameHeader) {
        super(buffer, frameHeader);
    }

    @Override
    public final String toString() {
        return "Terminated";
    }
}
