// Stand-in for com.ixvonix.lib.UpdateReason (the Fetch2 download manager (fetch2, which the app's build holds under this name), not served here): only the members that the app's files use, doing nothing.
package com.ixvonix.lib;

public class UpdateReason {
}
