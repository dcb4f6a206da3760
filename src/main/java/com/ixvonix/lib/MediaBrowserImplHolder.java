/*
 * Picks the media browser implementation once, by platform level: API 26 and up gets the newer
 * class, older devices the base one.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class MediaBrowserImplHolder {
    /**
     * True when the MediaBrowserCompat log tag is enabled at level 3, which is Log.DEBUG.
     */
    public static final boolean DEBUG = Log.isLoggable("MediaBrowserCompat", 3);

    public final MediaBrowserImplBase impl;

    public MediaBrowserImplHolder(Context context, ComponentName serviceComponent, ConnectionCallback callback) {
        if (Build.VERSION.SDK_INT >= 26) {
            impl = new MediaBrowserImplApi26(context, serviceComponent, callback);
        } else {
            impl = new MediaBrowserImplBase(context, serviceComponent, callback);
        }
    }
}
