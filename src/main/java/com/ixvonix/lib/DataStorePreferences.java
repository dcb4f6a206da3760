/*
 * Reads and writes typed key-value preferences in Jetpack DataStore files, one store per category,
 * each created once and kept in storeCache. The suspending readers wrap a store's data flow in
 * MultiTypeHolder with the key, a default and a kind code, then take the flow's first emission.
 * writePreference builds a key typed after the value and edits the store. get and put wrap the
 * store read and writePreference in runBlocking for callers that are not coroutines.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

public final class DataStorePreferences {

    /**
     * Maps a category's storeName to its DataStore; getDataStore reads and fills it only while
     * holding this map's monitor, so concurrent callers share one store per file.
     */
    public static final LinkedHashMap storeCache = new LinkedHashMap();

    /**
     * Always reads the USER_SETTINGS store; the caller cannot pick a category.
     */
    public static Object readBooleanPreference(Context context, String name, Boolean defValue, SuspendLambda suspendBlock) {
        PrefCategory category = PrefCategory.USER_SETTINGS;
        Intrinsics.checkNotNullParameter(context, "context");
        // MultiTypeHolder gets code 5 with the name and default. first returns either the value or
        // COROUTINE_SUSPENDED, which the caller's continuation then resumes on.
        return FlowKt.first(new MultiTypeHolder(getDataStore(context, category).getData(), name, defValue, 5), suspendBlock);
    }

    public static DataStore getDataStore(Context context, Marker8 category) {
        DataStore dataStore;
        LinkedHashMap linkedHashMap = storeCache;
        synchronized (linkedHashMap) {
            // The Marker8 argument must be a PrefCategory, or this cast throws ClassCastException.
            String str = ((PrefCategory) category).storeName;
            Object obj = linkedHashMap.get(str);
            if (obj == null) {
                // On a corrupt file, DataStore replaces the data with what
                // SwitchLambda.corruptionPreferences produces instead of failing every read.
                ReplaceFileCorruptionHandler replaceFileCorruptionHandler = new ReplaceFileCorruptionHandler(SwitchLambda.corruptionPreferences);
                DataStoreFileProducer produceFile = new DataStoreFileProducer(0, context, category);
                EmptyList migrations = EmptyList.INSTANCE;
                // No migrations run. Each new store gets its own IO-dispatcher scope under a
                // SupervisorJob, so a failing child job does not cancel the store's scope.
                obj = PreferenceDataStoreFactory.INSTANCE.create(replaceFileCorruptionHandler, migrations, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))), produceFile);
                linkedHashMap.put(str, obj);
            }
            dataStore = (DataStore) obj;
        }
        return dataStore;
    }

    public static Object readIntPreference(Context context, PrefCategory prefCategory, String str, Integer num, SuspendContinuation continuation) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Same pattern as the boolean reader with MultiTypeHolder code 6, but the category is
        // chosen by the caller.
        return FlowKt.first(new MultiTypeHolder(getDataStore(context, prefCategory).getData(), str, num, 6), continuation);
    }

    public static Object readStringPreference(Context context, PrefCategory prefCategory, String str, String str2, SuspendContinuation continuation) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "key");
        // MultiTypeHolder code 7 for string values; a null key fails at once through the check
        // above.
        return FlowKt.first(new MultiTypeHolder(getDataStore(context, prefCategory).getData(), str, str2, 7), continuation);
    }

    /**
     * The value's runtime class decides the key type, so an Integer makes an int key and a Long a
     * long key. A Double or any other class not listed throws IllegalArgumentException before the
     * store is touched.
     */
    public static Object writePreference(Context context, PrefCategory category, String str, Object value, Continuation continuation2) {
        Preferences.Key key;
        if (value instanceof Integer) {
            key = PreferencesKeys.intKey(str);
        } else if (value instanceof Long) {
            key = PreferencesKeys.longKey(str);
        } else if (value instanceof Float) {
            // Float values, like Set values below, get a plain Preferences.Key built from the
            // name.
            Intrinsics.checkNotNullParameter(str, "name");
            key = new Preferences.Key(str);
        } else if (value instanceof Boolean) {
            key = PreferencesKeys.booleanKey(str);
        } else if (value instanceof String) {
            key = PreferencesKeys.stringKey(str);
        } else {
            if (!(value instanceof Set)) {
                throw new IllegalArgumentException("Unsupported type");
            }
            Intrinsics.checkNotNullParameter(str, "name");
            key = new Preferences.Key(str);
        }
        // If edit must wait, it returns COROUTINE_SUSPENDED, which is passed up unchanged so the
        // caller resumes later; otherwise Unit is returned.
        Object result = PreferencesKt.edit(getDataStore(context, category), new PreferenceEditor(key, value, null), continuation2);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** The value stored under key in the category's store, whatever its type, else defValue; waits for the read. */
    public static Object get(Context context, PrefCategory category, String key, Object defValue) throws InterruptedException {
        // runBlocking holds the calling thread until the store's first snapshot arrives.
        Preferences prefs = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(getDataStore(context, category).getData(), (Continuation) continuation));
        // Entries are matched by name alone, so the stored value is returned whatever type its key
        // was written with.
        for (Map.Entry<Preferences.Key<?>, Object> entry : prefs.asMap().entrySet()) {
            if (entry.getKey().getName().equals(key)) {
                return entry.getValue();
            }
        }
        return defValue;
    }

    /** Writes value under key in the category's store (as writePreference); waits for the write. */
    public static void put(Context context, PrefCategory category, String key, Object value) throws InterruptedException {
        // Blocks the caller until the edit finishes; an unsupported value type surfaces here as
        // writePreference's IllegalArgumentException.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> writePreference(context, category, key, value, (Continuation) continuation));
    }
}
