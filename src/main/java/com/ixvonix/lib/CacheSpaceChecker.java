/*
 * Bitmap policy with two checks. One asks whether a target size is larger than 100 pixels on both
 * sides. The other asks whether a cache directory still has room, and throttles how often it lists
 * that directory through counters and a cached answer shared in StorageState.
 */
package com.ixvonix.lib;

import android.os.SystemClock;

public final class CacheSpaceChecker extends BitmapPolicy {

    @Override
    public final boolean shouldEvict(TargetSize size) {
        // A dimension that is not given in pixels counts as unbounded.
        SizeValue width = size.width;
        // Both sides must exceed 100: 200x50 gives false, while a non-pixel width with a height of
        // 150 gives true.
        if ((width instanceof PixelSize ? ((PixelSize) width).value : Integer.MAX_VALUE) > 100) {
            SizeValue height = size.height;
            if ((height instanceof PixelSize ? ((PixelSize) height).value : Integer.MAX_VALUE) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasFreeSpace() {
        // Holding the shared lock keeps the call counter, the timestamp and the cached flag in
        // step across threads.
        Object lock = StorageState.lock;
        synchronized (lock) {
            // The directory is listed again only every 30 calls or after 30 seconds.
            if (StorageState.checkCount++ < 30 && SystemClock.uptimeMillis() <= StorageState.lastCheckTime + 30000L) {
                return StorageState.hasSpace;
            } else {
                StorageState.checkCount = 0;
                StorageState.lastCheckTime = SystemClock.uptimeMillis();
                // A null listing is treated as zero entries, which reports free space.
                String[] entries = StorageState.directory.list();
                if (entries == null) {
                    entries = new String[0];
                }

                // Room means fewer than 800 entries, and this answer is served to the throttled
                // calls until the next listing.
                StorageState.hasSpace = entries.length < 800;
                return StorageState.hasSpace;
            }
        }
    }
}
