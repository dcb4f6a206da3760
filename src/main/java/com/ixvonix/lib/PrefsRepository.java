package com.ixvonix.lib;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;

public final class PrefsRepository implements PrefsContract {
    public final Context appContext;
    public final CoroutineContext scope;
    public final MultiActionHandler stateFlow;
    public final AtomicReference latestValue;
    public static final DataStoreHolder companion = new DataStoreHolder();
    /**
     * The delegate is static, so every instance shares one DataStore file. If that file is
     * corrupted, the handler replaces its contents with the value the producer gives.
     */
    public static final PreferenceDataStoreSingletonDelegate dataStoreDelegate = PreferenceDataStoreDelegateKt.a(DataStoreConstants.dataStoreName, new ReplaceFileCorruptionHandler<>(DefaultProducers.sessionsCorruption));

    public PrefsRepository(Context context, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        this.scope = coroutineContext;
        this.latestValue = new AtomicReference<>(null);
        KProperty kProperty = DataStoreHolder.delegatedProperties[0];
        Flow dataFlowData = ((DataStore) dataStoreDelegate.getValue(context, kProperty)).getData();
        FlowOptions flowOptions = new FlowOptions(3, null, 4);
        BufferedFlow bufferedFlow = new BufferedFlow(dataFlowData, flowOptions);
        this.stateFlow = new MultiActionHandler(11, bufferedFlow, this);
        // This runs last so that every field is already set when this instance is handed to
        // PrefsInitializer.
        BuildersKt.inline(CoroutineScopeKt.CoroutineScope(coroutineContext), null, null, new PrefsInitializer(this, null), 3);
    }
}
