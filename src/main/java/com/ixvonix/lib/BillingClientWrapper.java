/*
 * Drives a billing client through reflection in four steps: a builder call, a connection start for
 * the "inapp" type, a purchase query and an end-connection call. Each step's result is passed to
 * the next. Failures are absorbed by the crash shield and reported to the caller as null.
 */
package com.ixvonix.lib;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingClientWrapper {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static BillingClientWrapper instance;
    /**
     * Reflected handles supplied by the constructor; newBuilderMethod is invoked on
     * billingClientClass, and the other three methods on purchaseResultClass.
     */
    public final Class billingClientClass;
    public final Method endConnectionMethod;
    public final Method newBuilderMethod;
    public final Class purchaseResultClass;
    public final Method queryPurchasesMethod;
    public final Method startConnectionMethod;

    public BillingClientWrapper(Class cls, Class cls2, Method method, Method method2, Method method3, Method method4) {
        this.billingClientClass = cls;
        this.purchaseResultClass = cls2;
        this.newBuilderMethod = method;
        this.startConnectionMethod = method2;
        this.queryPurchasesMethod = method3;
        this.endConnectionMethod = method4;
    }

    public final Object queryPurchases(ArrayList arrayList) {
        // Once the crash shield has flagged this object, the whole query is skipped and null is
        // returned.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            Object builder = com.facebook.appevents.iap.InAppPurchaseUtils.invokeMethod(this.billingClientClass, this.newBuilderMethod, null);
            // A null at any step ends the chain with null, so no later method is invoked with a
            // missing receiver.
            if (builder == null) {
                return null;
            }
            Object connection = com.facebook.appevents.iap.InAppPurchaseUtils.invokeMethod(this.purchaseResultClass, this.startConnectionMethod, builder, "inapp");
            if (connection == null) {
                return null;
            }
            Object purchases = com.facebook.appevents.iap.InAppPurchaseUtils.invokeMethod(this.purchaseResultClass, this.queryPurchasesMethod, connection, arrayList);
            if (purchases != null) {
                return com.facebook.appevents.iap.InAppPurchaseUtils.invokeMethod(this.purchaseResultClass, this.endConnectionMethod, purchases);
            }
            return null;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }
}
