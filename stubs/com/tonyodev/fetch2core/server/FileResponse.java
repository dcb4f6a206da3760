// Stand-in for com.tonyodev.fetch2core.server.FileResponse (Fetch2 download manager, not served here): only the members that the app's files use, doing nothing.
package com.tonyodev.fetch2core.server;

public class FileResponse {
    public FileResponse(int p0, int p1, int p2, long p3, long p4, java.lang.String p5, java.lang.String p6) { }
}
