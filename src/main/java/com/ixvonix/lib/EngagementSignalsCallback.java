/*
 * Binder interface for Custom Tabs engagement signals, covering scroll progress, vertical scroll
 * direction and session end, each with an extras Bundle.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EngagementSignalsCallback extends IInterface {
    void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras) throws RemoteException;

    void onSessionEnded(boolean didUserInteract, Bundle extras) throws RemoteException;

    void onVerticalScrollEvent(boolean isDirectionUp, Bundle extras) throws RemoteException;

    /**
     * Replaces each '$' with '.' to give the dotted interface name used to match Binder
     * transactions.
     */
    static final String DESCRIPTOR = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');

}
