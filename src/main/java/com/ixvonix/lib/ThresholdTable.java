/*
 * Builds, once at class load, a fixed list of six PlayingTimeTask entries whose first values rise
 * from 5 to 30 in steps of 5.
 */
package com.ixvonix.lib;

import java.util.List;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public abstract class ThresholdTable {

    public static final List levels;

    static {
        levels = CollectionsKt.listOf(new PlayingTimeTask(5, 2), new PlayingTimeTask(10, 4), new PlayingTimeTask(15, 6), new PlayingTimeTask(20, 8), new PlayingTimeTask(25, 10), new PlayingTimeTask(30, 15));
    }
}
