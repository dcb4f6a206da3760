/*
 * Pairs an analytics section with a field definition in a mutable holder, with value-style equals,
 * hashCode and toString.
 */
package com.ixvonix.lib;

public final class SectionFieldMapping {

    public AnalyticsDataType section;

    public FieldDef field;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionFieldMapping)) return false;
        SectionFieldMapping that = (SectionFieldMapping) other;
        // Both members are compared by reference, and hashCode needs a non-null section while
        // field may be null.
        if (section != that.section) return false;
        return field == that.field;
    }

    @Override
    public final int hashCode() {
        int result = section.hashCode();
        result = 31 * result + (field == null ? 0 : field.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "SectionFieldMapping(section=" + section + ", field=" + field + ")";
    }
}
