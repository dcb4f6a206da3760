package com.ixvonix.lib;

import java.nio.charset.Charset;
import java.util.Comparator;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of SortComparator2's kinds
 * 6, 7 and 14: zxing's Aztec encoder state order (used by AnalyticsLibraryRoles), a charset rank
 * order and a pop-view order over members that no class in the build holds. Nothing in the
 * compiled app creates these kinds, so they were dropped from SortComparator2; they stand here
 * unchanged.
 */
public final class SortComparator2LibraryRoles implements Comparator {
    public final int kind;

    public SortComparator2LibraryRoles(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 6:
                IndexedEntry leftEntry = (IndexedEntry) obj;
                IndexedEntry rightEntry = (IndexedEntry) obj2;
                return leftEntry.index - rightEntry.index;
            case 7:
                return CompareUtil.compareNullable(Integer.valueOf(CharsetUtil.charsetRank((Charset) obj)), Integer.valueOf(CharsetUtil.charsetRank((Charset) obj2)));
            case 14:
                return CompareUtil.compareNullable(Integer.valueOf(((PopView) obj).content.getSortValue()), Integer.valueOf(((PopView) obj2).content.getSortValue()));
        }
        return 0;
    }
}
