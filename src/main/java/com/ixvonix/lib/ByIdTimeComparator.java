/*
 * Orders PaintingTaskBrief objects by the Long stored in timeById under each brief's id, newest
 * first, because the second argument's time is compared against the first's. Both kinds run
 * identical code.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Comparator;
import java.util.LinkedHashMap;

public final class ByIdTimeComparator implements Comparator {
    public final int kind;
    public final LinkedHashMap timeById;

    public ByIdTimeComparator(int kind, LinkedHashMap timeById) {
        this.kind = kind;
        this.timeById = timeById;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                PaintingTaskBrief taskBrief = (PaintingTaskBrief) obj2;
                PaintingTaskBrief taskBrief2 = (PaintingTaskBrief) obj;
                LinkedHashMap linkedHashMap = this.timeById;
                // compareValues ranks null below any value, and the arguments are swapped, so
                // briefs with no entry sort after all timed ones; with times 5 and 9,
                // compareValues(9, 5) is positive and the 9 brief comes first.
                return kotlin.comparisons.ComparisonsKt.compareValues((Long) linkedHashMap.get(taskBrief.getId()), (Long) linkedHashMap.get(taskBrief2.getId()));
            }
            default: {
                PaintingTaskBrief taskBrief3 = (PaintingTaskBrief) obj2;
                PaintingTaskBrief taskBrief4 = (PaintingTaskBrief) obj;
                LinkedHashMap linkedHashMap2 = this.timeById;
                return kotlin.comparisons.ComparisonsKt.compareValues((Long) linkedHashMap2.get(taskBrief3.getId()), (Long) linkedHashMap2.get(taskBrief4.getId()));
            }
        }
    }
}
