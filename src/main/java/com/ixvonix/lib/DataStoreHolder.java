package com.ixvonix.lib;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The companion of PrefsRepository: the property its DataStore delegate stands for.
 */
public final class DataStoreHolder {
    public static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(DataStoreHolder.class, "dataStore",
                    "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0))
    };

    public DataStoreHolder() {
    }
}
