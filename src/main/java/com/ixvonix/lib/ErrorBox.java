package com.ixvonix.lib;

import java.util.HashMap;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * A compiler-merged class: kind 11 is a named marker symbol (PERMIT, TAKEN, BROKEN, CANCELLED);
 * kind 8 observes the deletion of one task (nothing to do with its result); as the settings
 * client it carries the settings url, and its statics build the settings request's query and
 * headers.
 */
public final class ErrorBox implements SingleObserver {
    public final String name;
    public final int kind;
    public String url;

    public ErrorBox(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "<" + this.name + ">";
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(Object value) {
    }

    @Override
    public final void onError(Throwable error) {
    }

    // The settings request carries no query parameters or headers of its own here.
    public static HashMap buildQueryParams(Object request) {
        return new HashMap();
    }

    public static void applyHeaders(Object connection, Object request) {
    }
}
