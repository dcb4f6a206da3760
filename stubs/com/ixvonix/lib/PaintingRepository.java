// Stand-in for io.ktor.utils.io.ByteBufferChannel (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class PaintingRepository implements FetchSource {
    public PaintingRepository(boolean p0) { }
    public <T> T awaitFor(long p0, Object p1) { return null; }
    public <T> T load(Object p0, int p1, int p2, Object p3) { return null; }
    public <T> T read(int p0, Object p1, Object p2) { return null; }
    public <T> T readChunk(Object p0, int p1, int p2, Object p3) { return null; }
}
