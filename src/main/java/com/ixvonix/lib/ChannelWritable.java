/*
 * Describes an item of known byte size that writes itself to a byte channel and accepts a
 * BoxIterator callback.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface ChannelWritable {
    long getSize();

    void setCallback(BoxIterator boxIterator);

    void writeTo(WritableByteChannel writableByteChannel) throws IOException;
}
