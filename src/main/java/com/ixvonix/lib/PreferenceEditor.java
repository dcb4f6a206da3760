/*
 * DataStore edit block that sets one key to one value. create copies the key and value into a
 * fresh instance and stores the MutablePreferences argument in prefs; invoke then runs
 * invokeSuspend, which performs the set in one step with no suspension.
 */
package com.ixvonix.lib;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PreferenceEditor extends SuspendLambda implements SuspendFunction2 {
    public final Preferences.Key key;
    /**
     * Set only by create, so invokeSuspend must run on an instance that create returned.
     */
    public Object prefs;
    public final Object value;

    public PreferenceEditor(Preferences.Key key, Object value, Continuation completion) {
        super(2, completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object prefs, Continuation completion) {
        PreferenceEditor editor = new PreferenceEditor(this.key, this.value, completion);
        editor.prefs = prefs;
        return editor;
    }

    @Override
    public final Object invoke(Object prefs, Object completion) {
        return ((PreferenceEditor)this.create(((MutablePreferences)prefs), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences)this.prefs;
        Preferences.Key key = this.key;
        // The value is stored under the key without any type check here; it must match the key's
        // declared type.
        mutablePreferences.set(key, this.value);
        return Unit.INSTANCE;
    }
}
