/*
 * Subclass of IgniteServiceConnectionBase whose behaviour depends on a mode fixed at construction.
 * In mode 1, a, c, f and h return false, g and k return null, and the void callbacks and commands
 * do nothing. d, i and j still use the base class in mode 1. In mode 0, d, i and j come from the
 * client, and every other call goes to the base class. Any other mode sends everything to the base
 * class.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public final class IgniteServiceConnectionProxy extends IgniteServiceConnectionBase {
    /**
     * This value is read on every call. Apart from 0 and 1, any value behaves like mode 0, except
     * that d, i and j then use the base class.
     */
    public final int mode;

    public IgniteServiceConnectionProxy(final IgniteServiceClient client, final com.fyber.inneractive.sdk.ignite.h h, final int mode) {
        super(client, h);
        this.mode = mode;
    }

    private final void handleBind(final ComponentName componentName, final IBinder binder) {
    }

    private final void handleCredentials(final String s, final String s2) {
    }

    private final void handleError(final String s) {
    }

    private final void handleServiceConnected(final ComponentName componentName, final IBinder binder) {
    }

    private final void handleToken(final String s) {
    }

    private final void handleUnbind(final ComponentName componentName) {
    }

    private final void clearState() {
    }

    private final void logError(final String s) {
    }

    private final void reportFailure(final String s) {
    }

    @Override
    public boolean a() {
        // Mode 1 answers false without asking the base class. All other modes defer to super.a().
        switch (this.mode) {
            default: {
                return super.a();
            }
            case 1: {
                return false;
            }
        }
    }

    @Override
    public void a(final String s) {
        // The default branch has no break and falls into the empty case 1, so nothing else runs
        // after super.a(s). Mode 1 skips the base call entirely. The same pattern repeats in the
        // void overrides below.
        switch (this.mode) {
            default: {
                super.a(s);
            }
            case 1: {
            }
        }
    }

    @Override
    public void b() {
        switch (this.mode) {
            default: {
                super.b();
            }
            case 1: {
            }
        }
    }

    @Override
    public void b(final String s) {
        switch (this.mode) {
            default: {
                super.b(s);
            }
            case 1: {
            }
        }
    }

    @Override
    public void c(final ComponentName componentName, final IBinder binder) {
        // In mode 1 the connected component and binder are dropped and never reach the base class.
        switch (this.mode) {
            default: {
                super.c(componentName, binder);
            }
            case 1: {
            }
        }
    }

    @Override
    public void c(final String s) {
        switch (this.mode) {
            default: {
                super.c(s);
            }
            case 1: {
            }
        }
    }

    @Override
    public boolean c() {
        switch (this.mode) {
            default: {
                return super.c();
            }
            case 1: {
                return false;
            }
        }
    }

    @Override
    public String d() {
        switch (this.mode) {
            default: {
                return super.d();
            }
            // Only d, i and j have a case 0. In that mode the value comes from the client rather
            // than the base class, while mode 1 still uses super.
            case 0: {
                return client.d();
            }
        }
    }

    @Override
    public boolean f() {
        switch (this.mode) {
            default: {
                return super.f();
            }
            case 1: {
                return false;
            }
        }
    }

    /**
     * Mode 1 returns null instead of a Context, so anything that reads the context in that mode
     * gets null.
     */
    @Override
    public Context g() {
        switch (this.mode) {
            default: {
                return super.g();
            }
            case 1: {
                return null;
            }
        }
    }

    @Override
    public boolean h() {
        switch (this.mode) {
            default: {
                return super.h();
            }
            case 1: {
                return false;
            }
        }
    }

    @Override
    public String i() {
        switch (this.mode) {
            default: {
                return super.i();
            }
            case 0: {
                return client.i();
            }
        }
    }

    @Override
    public boolean j() {
        switch (this.mode) {
            default: {
                return super.j();
            }
            case 0: {
                return client.j();
            }
        }
    }

    @Override
    public IIgniteServiceAPI k() {
        switch (this.mode) {
            default: {
                return super.k();
            }
            // Mode 1 returns no service API, so nothing can be called through this connection in
            // that mode.
            case 1: {
                return null;
            }
        }
    }

    @Override
    public void onCredentialsRequestFailed(final String s) {
        switch (this.mode) {
            default: {
                super.onCredentialsRequestFailed(s);
            }
            case 1: {
            }
        }
    }

    @Override
    public void onCredentialsRequestSuccess(final String s, final String s2) {
        switch (this.mode) {
            default: {
                super.onCredentialsRequestSuccess(s, s2);
            }
            case 1: {
            }
        }
    }

    @Override
    public void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        // In mode 1, connect and disconnect events never reach the base class, so it never sees
        // the connection change.
        switch (this.mode) {
            default: {
                super.onServiceConnected(componentName, binder);
            }
            case 1: {
            }
        }
    }

    @Override
    public void onServiceDisconnected(final ComponentName componentName) {
        switch (this.mode) {
            default: {
                super.onServiceDisconnected(componentName);
            }
            case 1: {
            }
        }
    }
}
