/*
 * Declares the calls a Custom Tabs service accepts over Binder. Nearly every call takes the
 * client's ICustomTabsCallback, which identifies the session it belongs to.
 */
package com.ixvonix.lib;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface CustomTabsServiceApi extends IInterface {
    /**
     * The replace turns every '$' into '.', giving the dotted descriptor
     * "android.support.customtabs.ICustomTabsService". Both ends of the binder must use the same
     * descriptor string.
     */
    String serviceDescriptor = "android$support$customtabs$ICustomTabsService".replace('$', '.');

    /**
     * extraCommand, sendEvent and updateVisuals declare no RemoteException, so callers of these
     * three methods do not have to catch it.
     */
    Bundle extraCommand(String commandName, Bundle args);

    boolean keepAlive(long j) throws RemoteException;

    boolean mayLaunchUrl(ICustomTabsCallback iCustomTabsCallback, Uri uri) throws RemoteException;

    boolean notifyNavigation(int navigationEvent, Uri url, Bundle extras, ICustomTabsCallback extraCallback) throws RemoteException;

    boolean prefetchUris(ICustomTabsCallback iCustomTabsCallback, Uri uri, Bundle extras, ArrayList otherLikelyBundles) throws RemoteException;

    boolean requestPostMessageChannel(ICustomTabsCallback iCustomTabsCallback, IBinder origin, Bundle extras) throws RemoteException;

    boolean sendEvent(int navigationEvent, Uri url, Bundle extras, ICustomTabsCallback callback);

    /**
     * Returns an int result code, while the other session calls return a boolean.
     */
    int startSession(ICustomTabsCallback iCustomTabsCallback, String packageName, Bundle extras) throws RemoteException;

    boolean unlinkSession(ICustomTabsCallback iCustomTabsCallback, Bundle bundle) throws RemoteException;

    boolean updateVisuals(ICustomTabsCallback iCustomTabsCallback, Bundle bundle);

    boolean validateRelationship(ICustomTabsCallback iCustomTabsCallback, Bundle bundle) throws RemoteException;

    boolean verifyOrigin(ICustomTabsCallback iCustomTabsCallback, Uri uri, Bundle bundle) throws RemoteException;

    boolean warmup(ICustomTabsCallback iCustomTabsCallback) throws RemoteException;
}
