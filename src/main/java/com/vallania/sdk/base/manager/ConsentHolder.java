/*
 * Holds the single ConsentManager, created once when this class loads.
 */
package com.vallania.sdk.base.manager;

public final class ConsentHolder {

    public static final ConsentManager consentManager = new ConsentManager();

    private ConsentHolder() {
    }
}
