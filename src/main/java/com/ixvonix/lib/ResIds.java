package com.ixvonix.lib;

/**
 * Values that some screens read before they show a toast or look up a resource. No code depends
 * on them; they hold 0.
 */
public final class ResIds {
    public static final int defaultValue = 0;
    public static final int revision = 0;
    public static final int toastStyle = 0;
    public static final int version = 0;
    public static final int baseId = 0;
    public static final int value = 0;
    public static final int toastFlag = 0;
    public static final int defaultId = 0;
    public static final int toastLength = 0;
    public static final int initMarker = 0;

    private ResIds() {
    }
}
