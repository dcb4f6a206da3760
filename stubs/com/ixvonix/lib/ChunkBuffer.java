// Stand-in for io.ktor.utils.io.core.internal.ChunkBuffer (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class ChunkBuffer {
    public int capacity;

    public ChunkBuffer() { }

    public ChunkBuffer(int capacity) { this.capacity = capacity; }

    public int limit;
    public Object memory;
    public Object readPosition;
    public Object writePosition;
    public void advanceRead(int p0) { }
    public void advanceWrite(int p0) { }
}
