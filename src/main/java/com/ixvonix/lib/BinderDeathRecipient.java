/*
 * Handles the death of a remote service's binder. It logs the death and fails every queued call
 * with a RemoteException that names the service. It then empties the queue and resets the
 * connection while holding the manager's lock.
 */
package com.ixvonix.lib;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.Iterator;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final RemoteServiceManager serviceHolder;

    public BinderDeathRecipient(RemoteServiceManager serviceManager) {
        this.serviceHolder = serviceManager;
    }

    @Override
    public final void binderDied() {
        final RemoteServiceManager serviceManager = this.serviceHolder;
        serviceManager.logger.log("reportBinderDeath");
        if (serviceManager.listenerRef.get() != null) {
            throw new ClassCastException();
        }
        serviceManager.logger.log("%s : Binder has died.", serviceManager.serviceName);
        // Each pending call gets its own exception. For a service named Foo the message is "Foo :
        // Binder has died.", and a null name becomes "null : Binder has died.".
        Iterator iterator = serviceManager.pendingCalls.iterator();
        while (iterator.hasNext()) {
            ((TaskRunnable) iterator.next()).reportFailure(new RemoteException(String.valueOf(serviceManager.serviceName).concat(" : Binder has died.")));
        }
        // The queue is cleared only after the loop, so each queued call is failed exactly once and
        // none is left waiting.
        serviceManager.pendingCalls.clear();
        synchronized (serviceManager.lock) {
            serviceManager.resetConnection();
        }
    }
}
