/*
 * Runs as a Kotlin coroutine body. invoke builds a fresh copy through create and runs its
 * invokeSuspend, which reads the telephony service's country codes and may store one in
 * ConfigHolder.token. It has no suspension points, so it finishes in one step.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.norsalix.art.PaintingApplication;

import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Fills ConfigHolder.token, the country code that ScreenUtils.getCountryCode returns, from the
 * network's country and else the SIM's; a blank answer leaves it unset (the locale is the fallback
 * there).
 */
public final class FetchTokenTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public FetchTokenTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored: the copy carries nothing but its completion, with arity 2
        // to match Function2.
        return new FetchTokenTask(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchTokenTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure the coroutine was resumed with; otherwise the incoming result is
        // unused.
        ResultKt.throwOnFailure(result);
        Context context = PaintingApplication.instance;
        // Without the application instance there is no service to ask, and the token keeps its
        // value.
        TelephonyManager manager = context != null ? (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE) : null;
        if (manager != null) {
            String country = manager.getNetworkCountryIso();
            if (country == null || StringsKt.isBlank(country)) {
                country = manager.getSimCountryIso();
            }
            if (country != null && !StringsKt.isBlank(country)) {
                // Upper-cased with the root locale, so "us" becomes "US" whatever the device
                // language.
                ConfigHolder.token = country.toUpperCase(Locale.ROOT);
            }
        }
        return Unit.INSTANCE;
    }
}
