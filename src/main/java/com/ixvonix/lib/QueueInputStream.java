/*
 * Reads the bytes of one queue entry from the queue's file treated as a ring. The stream starts 4
 * bytes past the entry's position and wraps through wrapPosition after every read. remaining
 * counts down from the entry length until reads return -1.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * An {@link InputStream} of the data contained in an entry of the queue.
 */
public final class QueueInputStream
        extends InputStream
{
    public final RandomAccessQueue source;
    /**
     * Offset in the circular buffer where the remaining data of the entry starts.
     */
    public int position;
    /**
     * How many bytes remaining in this stream.
     */
    public int remaining;

    public QueueInputStream (RandomAccessQueue queue, DirectoryEntry entry)
    {
        super ();
        source = queue;
        position = queue.wrapPosition (entry.position + 4);
        remaining = entry.length;
    }

    @Override
    public int read (byte[] buffer, int offset, int count)
            throws IOException
    {
        if (buffer != null)
        {
            // OR-ing offset and count gives a negative result if either one is negative, so a
            // single comparison rejects both before the range check.
            if ((offset | count) >= 0 && count <= buffer.length - offset)
            {
                if (remaining <= 0)
                {
                    return -1;
                } else
                {
                    if (count > remaining)
                    {
                        // Requests are clamped to what is left: with remaining at 10 and count at
                        // 16, 10 bytes are copied, 10 is returned, and the next call returns -1.
                        count = remaining;
                    }
                    source.ringRead (position, offset, count, buffer);
                    position = source.wrapPosition (position + count);
                    remaining -= count;
                    return count;
                }
            } else
            {
                throw new ArrayIndexOutOfBoundsException ();
            }
        } else
        {
            throw new NullPointerException ("buffer");
        }
    }

    @Override
    public int read ()
            throws IOException
    {
        if (remaining != 0)
        {
            RandomAccessFile file = source.file;
            // The single-byte read seeks the file directly rather than going through ringRead; one
            // byte taken at an already wrapped position cannot cross the end of the ring.
            file.seek (position);
            int value = file.read ();
            position = source.wrapPosition (position + 1);
            --remaining;
            return value;
        } else
        {
            return -1;
        }
    }
}
