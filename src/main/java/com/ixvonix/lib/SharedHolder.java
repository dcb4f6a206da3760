/*
 * Holds a volatile slot for a shared instance and a static AppUtils handler.
 */
package com.ixvonix.lib;

public final class SharedHolder {
    public static volatile SharedHolder instance;
    public static final AppUtils handler = new AppUtils(13);
}
