/*
 * Serves as a reflection proxy handler that passes every call on the proxy, with the proxy, method
 * and arguments, to one of two static helpers. kind 0 routes to OfferwallAdapterBridge.a; any
 * other value routes to PlayerView.b. The target given at construction must match the chosen kind,
 * or the cast in invoke throws ClassCastException.
 */
package com.ixvonix.lib;

import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge;

import io.bidmachine.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingInvocationHandler implements InvocationHandler {
    public final int kind;
    public final Object target;

    public DelegatingInvocationHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        switch (this.kind) {
            case 0:
                return OfferwallAdapterBridge.a((OfferwallAdapterBridge) this.target, proxy, method, args);
            default:
                return PlayerView.b((PlayerView) this.target, proxy, method, args);
        }
    }
}
