/*
 * Supplies the file of a category's preferences DataStore, named after the category's storeName.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import kotlin.jvm.functions.Function0;

// Kind 0: the file of a category's preferences DataStore.
public final class DataStoreFileProducer implements Function0 {
    public final int kind;
    public final Context context;
    public final Object category;

    public DataStoreFileProducer(int kind, Context context, Object category) {
        this.kind = kind;
        this.context = context;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        // The category must be a PrefCategory, or this cast throws when the store first asks for
        // its file.
        return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, ((PrefCategory) this.category).storeName);
    }
}
