// Stand-in for com.tonyodev.fetch2.Download (Fetch2 download manager, not served here): only the members that the app's files use, doing nothing.
package com.tonyodev.fetch2;

public class Download {
    public <T> T b0() { return null; }
    public <T> T c0() { return null; }
    public <T> T d0() { return null; }
    public <T> T e0() { return null; }
    public <T> T f0() { return null; }
    public <T> T g0() { return null; }
    public <T> T getCreated() { return null; }
    public <T> T getError() { return null; }
    public <T> T getExtras() { return null; }
    public <T> T getHeaders() { return null; }
    public <T> T getId() { return null; }
    public <T> T getIdentifier() { return null; }
    public <T> T getNetworkType() { return null; }
    public <T> T getRequest() { return null; }
    public <T> T getStatus() { return null; }
    public <T> T getTag() { return null; }
    public <T> T getTotal() { return null; }
    public <T> T getUrl() { return null; }
    public <T> T q0() { return null; }
    public <T> T t0() { return null; }
    public <T> T x0() { return null; }
}
