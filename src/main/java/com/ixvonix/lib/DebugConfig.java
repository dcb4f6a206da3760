package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * Developer switches. All start off; the developer screen sets forceLowDevice and forceSkipMaxAd
 * (and stores them in prefs, read again at the next start). The Function0 values are DebugFlag's
 * debug switch.
 */
public final class DebugConfig {
    public static final Function0<Boolean> isDebug = DebugFlag.isDebug;
    public static final Function0<Boolean> loggingEnabled = DebugFlag.isDebug;
    public static final Function0<Boolean> logEnabled = DebugFlag.isDebug;

    public static boolean enabled;
    public static boolean debugEnabled;
    public static boolean debugAds;
    public static boolean animEffectDisabled;
    public static boolean disableAnimations;
    public static boolean transitionDisabled;
    public static boolean highDensity;
    public static boolean lowDeviceMode;
    public static boolean forceLowDevice;
    public static boolean skipMaxAdEnabled;
    public static boolean forceSkipMaxAd;
    public static boolean disabled;
    public static boolean DEBUG;
    public static boolean c;

    public static boolean isDebug() {
        return DebugFlag.isDebugOn();
    }
}
