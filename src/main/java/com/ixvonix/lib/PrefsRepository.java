/*
 * Exposes the app's DataStore preferences as a flow and, on construction, starts a
 * PrefsInitializer coroutine in the given context. The DataStore comes from a static singleton
 * delegate named by DataStoreConstants.dataStoreName. Its work runs on a supervisor scope on the
 * IO dispatcher, so one failed job does not cancel the scope, and a corrupt file is replaced with
 * the value from DefaultProducers.sessionsCorruption. The migration list is empty.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.datastore.preferences.core.PreferencesFactory;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.io.IOException;

public final class PrefsRepository implements PrefsContract {
    public final Context appContext;
    public final CoroutineContext scope;
    public final Flow stateFlow;
    public final AtomicReference latestValue;
    public static final DataStoreHolder companion = new DataStoreHolder();
    public static final PreferenceDataStoreSingletonDelegate dataStoreDelegate = (PreferenceDataStoreSingletonDelegate) PreferenceDataStoreDelegateKt.preferencesDataStore(DataStoreConstants.dataStoreName, new ReplaceFileCorruptionHandler<>(DefaultProducers.sessionsCorruption), context -> kotlin.collections.CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));

    public PrefsRepository(Context context, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        this.scope = coroutineContext;
        this.latestValue = new AtomicReference<>(null);
        // The singleton delegate hands out a single DataStore for this property, so every
        // repository built here reads the same store.
        KProperty kProperty = DataStoreHolder.delegatedProperties[0];
        Flow dataFlowData = ((DataStore) dataStoreDelegate.getValue(context, kProperty)).getData();
        // A read error gives empty preferences; other errors go on.
        this.stateFlow = FlowKt.onErrorReturn(dataFlowData, PreferencesFactory.createEmpty(), error -> error instanceof IOException);
        // Launched only after stateFlow and latestValue are assigned, so the initializer, which
        // receives this repository, finds both fields set.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineContext), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrefsInitializer(this, null));
    }
}
