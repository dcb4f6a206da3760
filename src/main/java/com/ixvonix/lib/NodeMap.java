package com.ixvonix.lib;

public final class NodeMap extends EqualityBase {
    public final MapNodeTree map = new MapNodeTree(false);

    /**
     * Equality and hash depend only on the map, so they stay consistent with each other.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof NodeMap) && ((NodeMap) obj).map.equals(this.map));
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    public final EqualityBase getChild(String key) {
        // A stored value that is not an EqualityBase throws ClassCastException.
        return (EqualityBase) this.map.get(key);
    }
}
