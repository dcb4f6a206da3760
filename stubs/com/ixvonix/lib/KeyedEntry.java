// Stand-in for io.ktor.util.Entry (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class KeyedEntry {
    public KeyedEntry(java.lang.String p0, java.lang.Object p1) { }
}
