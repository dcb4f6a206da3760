/*
 * Reads once, when the class loads, whether the system property io.ktor.internal.disable.sfg is
 * exactly "true".
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public abstract class KtorFlags {
    public static final boolean disableSfg = Intrinsics.areEqual(System.getProperty("io.ktor.internal.disable.sfg"), "true");
}
