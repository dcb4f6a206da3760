package com.ixvonix.lib;

/** App-wide switches: the diamond entry on the coin bonus screen, and packed (crypt) painting files. */
public final class GlobalConfig {
    public static boolean showDiamondEntry = true;
    public static boolean encryptedPack;
}
