/*
 * Holds a header's icon, colour, text and timestamp flag, with value-based equality over all four
 * fields.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem {
    /**
     * icon and color are mutable but feed equals and hashCode. Changing them while the object sits
     * in a hash-based collection makes it unfindable there.
     */
    public int icon;
    public int color;
    public final CharSequence headerText;
    public final boolean showTimestamp;

    public HeaderItem(CharSequence headerText, int icon, int color, boolean showTimestamp) {
        this.icon = icon;
        this.color = color;
        this.headerText = headerText;
        this.showTimestamp = showTimestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HeaderItem)) return false;
        HeaderItem other = (HeaderItem) obj;
        // Intrinsics.areEqual treats two null headerText values as equal, so a pair of null-text
        // headers can still match.
        return Integer.compare(icon, other.icon) == 0 && Integer.compare(color, other.color) == 0 && Intrinsics.areEqual(headerText, other.headerText) && showTimestamp == other.showTimestamp;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(icon) * 31;
        result = ErrorUtils.combineHash(color, result, 31);
        // A null headerText adds 0 to the hash, matching the null-tolerant comparison in equals.
        result = (result + (headerText != null ? headerText.hashCode() : 0)) * 31;
        return result + (showTimestamp ? 1 : 0);
    }

    @Override
    public String toString() {
        // The builder is filled up to "showTimestamp=". The flag value and the closing ")" are
        // handed to DimensionType.finishToString to complete the string.
        return DimensionType.finishToString(showTimestamp, ")", new StringBuilder("Header(icon=").append(icon).append(", color=").append(color).append(", headerText=").append(headerText).append(", showTimestamp="));
    }
}
