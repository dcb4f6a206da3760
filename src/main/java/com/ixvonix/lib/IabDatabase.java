package com.ixvonix.lib;

/**
 * Marks that this device owns a Play purchase, as the purchase jobs do when they store one:
 * called for each owned product (purchase state 1) found among the stored purchases.
 */
public final class IabDatabase {
    private IabDatabase() {
    }

    public static void recordPurchase(String sku) {
        if (!MiscPrefs.getGlobalBoolean("prefIabPurchased", false)) {
            MiscPrefs.putGlobalBoolean("prefIabPurchased", true);
        }
    }
}
