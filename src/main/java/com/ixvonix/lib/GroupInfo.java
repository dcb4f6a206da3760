/*
 * Immutable value holding a group id and name, with value equality over both fields.
 */
package com.ixvonix.lib;

import java.util.Objects;

/** A colour group of a painting task: its number and name. */
public final class GroupInfo {
    public final int id;
    public final String name;

    public GroupInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Also rejects null.
        if (!(other instanceof GroupInfo)) return false;
        GroupInfo that = (GroupInfo) other;
        // Objects.equals treats two null names as equal.
        return id == that.id && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal groups give equal hashes. For example, id 2 with a null name gives
        // 2 * 31 + 0 = 62.
        return Integer.hashCode(id) * 31 + (name == null ? 0 : name.hashCode());
    }

    @Override
    public String toString() {
        return "GroupInfo(id=" + id + ", name=" + name + ")";
    }
}
