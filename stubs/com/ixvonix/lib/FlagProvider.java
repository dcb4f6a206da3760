// Stand-in for com.tonyodev.fetch2core.InterruptMonitor ? (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public interface FlagProvider {
    boolean isEnabled();
}
