// Stand-in for com.tonyodev.fetch2.model.FetchGroupInfo (Fetch2 download manager, not served here): only the members that the app's files use, doing nothing.
package com.tonyodev.fetch2.model;

public class FetchGroupInfo {
    public FetchGroupInfo(int p0, java.lang.String p1) { }
    public static void a(java.util.ArrayList p0, com.tonyodev.fetch2.model.FetchGroupInfo p1) { }
    public <T> T update(java.lang.Object p0, com.tonyodev.fetch2.Download p1, Object p2) { return null; }
    public static void b(com.tonyodev.fetch2.model.FetchGroupInfo p0, java.util.List p1, Object p2, com.tonyodev.fetch2.Download p3) { }
}
