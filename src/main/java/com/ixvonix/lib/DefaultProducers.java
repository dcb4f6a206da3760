package com.ixvonix.lib;

import androidx.datastore.preferences.core.PreferencesFactory;

import kotlin.jvm.functions.Function1;

/** What a corrupt preferences file is replaced with: empty preferences. */
public final class DefaultProducers {
    public static final Function1 sessionsCorruption = corruption -> PreferencesFactory.createEmpty();
}
