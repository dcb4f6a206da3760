/*
 * Declares one method that opens a FileChannel and may throw IOException.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface FileChannelProvider {
    FileChannel openChannel() throws IOException;
}
