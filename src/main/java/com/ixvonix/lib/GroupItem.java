package com.ixvonix.lib;

/** A tile of the painting screen's colour-group list: the group number and its colour. */
public final class GroupItem {
    public final int id;
    public final int groupId;
    public final int color;

    public GroupItem(int id, int color) {
        this.id = id;
        this.groupId = id;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof GroupItem && id == ((GroupItem) other).id && color == ((GroupItem) other).color);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(id) * 31 + Integer.hashCode(color);
    }
}
