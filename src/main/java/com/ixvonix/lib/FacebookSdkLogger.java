/*
 * Logs one info line when the class initializes, for example on the first read of STABILITY.
 */
package com.ixvonix.lib;

import android.util.Log;

public abstract class FacebookSdkLogger {

    public static final int STABILITY;

    static {
        STABILITY = 0;
        Log.i("FacebookUtils", "facebook_sdk included");
    }
}
