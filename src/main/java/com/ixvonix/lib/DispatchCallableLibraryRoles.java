package com.ixvonix.lib;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of DispatchCallable's type 0
 * (a library task run) and its default (FirebaseAnalytics' app instance id read through the
 * measurement SDK's obfuscated members), library callables that R8 merged into it; nothing in the
 * app creates them. They stand here unchanged.
 */
public final class DispatchCallableLibraryRoles implements Callable {
    public final int type;

    public final Object value;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                ((Task2) this.value).run();
                return null;
            default:
                return ((FirebaseAnalytics) this.value).a.zze();
        }
    }

    public DispatchCallableLibraryRoles(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }
}
