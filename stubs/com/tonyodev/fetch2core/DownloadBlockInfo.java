// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. One block's state (the app's build names its fields
// with single letters).
package com.tonyodev.fetch2core;

public class DownloadBlockInfo implements DownloadBlock {
    public int b;
    public int c;
    public long d;
    public long e;
    public long f;

    @Override public int getDownloadId() { return b; }
    @Override public int getBlockPosition() { return c; }
    @Override public long getStartByte() { return d; }
    @Override public long getEndByte() { return e; }
    @Override public long getDownloadedBytes() { return f; }
}
