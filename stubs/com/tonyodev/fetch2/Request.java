// Stand-in for com.tonyodev.fetch2.Request (Fetch2 download manager, not served here): only the members that the app's files use, doing nothing.
package com.tonyodev.fetch2;

public class Request {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public Object n;
    public void d(int p0) { }
    public <T> T getId() { return null; }
}
