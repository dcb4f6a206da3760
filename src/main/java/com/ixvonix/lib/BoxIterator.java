/*
 * Keeps an ordered list of ChannelWritable boxes that can be appended, totalled, printed and
 * written to a channel in order. It also acts as an Iterator over a single pending box held in
 * current. The shared EOF marker ends iteration: once current holds it, hasNext returns false and
 * next throws NoSuchElementException.
 */
package com.ixvonix.lib;

import java.io.Closeable;
import java.io.IOException;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlinx.coroutines.BuildersKt;

public abstract class BoxIterator implements Iterator, Closeable {
    public static final MarkerBox EOF = new MarkerBox("eof ");
    public ArrayList boxes;
    public ChannelWritable current;

    static {
        BuildersKt.register(BoxIterator.class);
    }

    /**
     * Copy-on-write: each add swaps in a new list, so an iterator already running over the old
     * list is not disturbed. A null argument is ignored. boxes must be non-null before the first
     * call.
     */
    public final void addBox(ChannelWritable channelWritable) {
        if (channelWritable != null) {
            boxes = new ArrayList(this.boxes);
            channelWritable.setCallback(this);
            boxes.add(channelWritable);
        }
    }

    @Override
    public final void close() {
        throw null;
    }

    /**
     * Sums getSize as a long, so many large boxes cannot overflow an int. An empty list gives 0.
     */
    public final long getTotalSize() {
        long j = 0;
        for (int i = 0; i < this.boxes.size(); i++) {
            j += ((ChannelWritable) this.boxes.get(i)).getSize();
        }
        return j;
    }

    /**
     * A pending box gives true. A null current is turned into EOF through the caught exception, so
     * this call and every later one return false.
     */
    @Override
    public final boolean hasNext() {
        if (current == EOF) {
            return false;
        }
        if (current != null) {
            return true;
        }
        try {
            ChannelWritable channelWritable = current;
            if (channelWritable == null || channelWritable == EOF) {
                MarkerBox eof = EOF;
                current = eof;
                throw new NoSuchElementException();
            }
            this.current = channelWritable;
            return true;
        } catch (NoSuchElementException e) {
            current = EOF;
            return false;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        ChannelWritable channelWritable = this.current;
        if (channelWritable != null) {
            MarkerBox eof = EOF;
            if (channelWritable != eof) {
                current = null;
                return channelWritable;
            }
        }
        current = EOF;
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        // Produces the form SimpleName[box1;box2], with a semicolon only between entries.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getClass().getSimpleName());
        stringBuilder.append("[");
        for (int i = 0; i < boxes.size(); i++) {
            if (i > 0) {
                stringBuilder.append(";");
            }
            stringBuilder.append(((ChannelWritable) this.boxes.get(i)).toString());
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Writes each box to the channel in list order. An IOException from one box stops the
     * remaining writes.
     */
    public final void writeTo2(WritableByteChannel writableByteChannel) throws IOException {
        Iterator it = boxes.iterator();
        while (it.hasNext()) {
            ((ChannelWritable) it.next()).writeTo(writableByteChannel);
        }
    }
}
