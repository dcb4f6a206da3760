/*
 * Holds one shared default list of region codes containing only "US".
 */
package com.ixvonix.lib;

import java.util.List;

public abstract class RegionCodes {
    public static final List DEFAULT_REGIONS = kotlin.collections.CollectionsKt.listOf("US");
}
