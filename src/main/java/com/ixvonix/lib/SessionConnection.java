package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

// Kind 0: the session service's connection; the registry is told nothing more than the binding state.
public final class SessionConnection implements ServiceConnection {
    public final RolloutsRegistry owner;
    public final int kind;
    public IBinder service;

    public SessionConnection(RolloutsRegistry owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        this.service = service;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.service = null;
    }
}
