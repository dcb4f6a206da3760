// Stand-in for io.ktor.http.ParametersBuilderImpl (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class ParametersBuilderImpl {
    public Object values;
    public <T> T appendAll(java.util.ArrayList p0, java.lang.String p1) { return null; }
    public <T> T getAll(java.lang.String p0) { return null; }
}
