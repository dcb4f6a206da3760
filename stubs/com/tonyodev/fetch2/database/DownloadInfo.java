// Stand-in for com.tonyodev.fetch2.database.DownloadInfo (Fetch2 download manager, not served here): only the members that the app's files use, doing nothing.
package com.tonyodev.fetch2.database;

public class DownloadInfo {
    public Object b;
    public String d;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object m;
    public Object n;
    public Object o;
    public Object p;
    public Object q;
    public Object r;
    public Object s;
    public Object t;
    public Object u;
    public void f(java.lang.Object p0) { }
    public <T> T getId() { return null; }
    public <T> T getProgress() { return null; }
    public <T> T getRequest() { return null; }
    public void k(java.lang.Object p0) { }
    public void l(java.lang.Object p0) { }
    public void n(java.lang.Object p0) { }
}
