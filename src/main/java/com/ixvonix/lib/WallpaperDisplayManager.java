package com.ixvonix.lib;

/**
 * Helper handed to the export of a finished picture when it is saved or set as wallpaper.
 */
public final class WallpaperDisplayManager {
}
