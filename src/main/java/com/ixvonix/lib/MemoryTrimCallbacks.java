/*
 * Passes system memory-trim signals to the two caches of a SuspendAction that is held only weakly.
 * It also records connectivity through a NetworkObserver chosen when the object is built. Once the
 * owner has been garbage-collected, the next configuration change or trim signal calls release.
 * release unregisters this from the context and shuts down the observer, and does so only once.
 */
package com.ixvonix.lib;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public final Context context;
    /**
     * volatile so a value written by another thread is seen here. It starts from the observer's
     * state at construction.
     */
    public volatile boolean connected;
    public final WeakReference ownerRef;
    public final NetworkObserver networkMonitor;
    public final AtomicBoolean released;

    public MemoryTrimCallbacks(SuspendAction owner, Context context2, boolean subscribeToNetworkCallback) {
        Object obj;
        this.context = context2;
        this.ownerRef = new WeakReference(owner);
        if (subscribeToNetworkCallback) {
            // Throws NullPointerException for a null owner when subscribing is requested.
            owner.getClass();
            ConnectivityManager cm = ContextCompat.getSystemService(context2, ConnectivityManager.class);
            // Falls back to KindDispatcher(12) when there is no ConnectivityManager or
            // ACCESS_NETWORK_STATE is not granted; 0 means granted. The same fallback is used when
            // MultiTypeHolder construction throws or subscribing was not requested.
            if (cm == null || ContextCompat.checkSelfPermission(context2, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                obj = new KindDispatcher(12);
            } else {
                try {
                    obj = new MultiTypeHolder(cm, this);
                } catch (Exception e) {
                    obj = new KindDispatcher(12);
                }
            }
        } else {
            obj = new KindDispatcher(12);
        }
        this.networkMonitor = (NetworkObserver) obj;
        this.connected = this.networkMonitor.isOnline();
        this.released = new AtomicBoolean(false);
    }

    public final void release() {
        // getAndSet makes the first call do the cleanup; later calls do nothing.
        if (!this.released.getAndSet(true)) {
            this.context.unregisterComponentCallbacks(this);
            this.networkMonitor.shutdown();
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration config) {
        if (((SuspendAction) this.ownerRef.get()) == null) {
            release();
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        // Level 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE, so low memory is treated as the
        // most severe trim.
        onTrimMemory(80);
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        Unit unit;
        SuspendAction owner = (SuspendAction) this.ownerRef.get();
        if (owner != null) {
            MemoryCaches resourcePools = (MemoryCaches) owner.memoryCaches.getValue();
            // Missing caches mean nothing is trimmed, but the owner still counts as alive, so no
            // release happens.
            if (resourcePools != null) {
                resourcePools.primaryCache.trimMemory(level);
                resourcePools.secondaryCache.trimMemory(level);
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // A null unit means the owner is gone, which triggers release.
        if (unit == null) {
            release();
        }
    }
}
