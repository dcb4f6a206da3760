// Stand-in for com.tonyodev.fetch2core.DownloadBlock (Fetch2 download manager, not served here): only the members that the app's files use, doing nothing.
package com.tonyodev.fetch2core;

public class DownloadBlock {
}
