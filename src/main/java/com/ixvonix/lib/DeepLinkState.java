package com.ixvonix.lib;

/** The bonus that the app was opened with (a "?bonus=" deep link), if any. */
public final class DeepLinkState {
    public static boolean hasBonus;
    public static String bonusKey;
}
