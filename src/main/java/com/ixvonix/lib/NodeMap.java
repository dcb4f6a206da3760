/*
 * JSON object node that keeps its members in a Gson LinkedTreeMap, so equality and hashing follow
 * the key-value contents rather than object identity.
 */
package com.ixvonix.lib;

import com.google.gson.JsonElement;
import com.google.gson.internal.LinkedTreeMap;

public final class NodeMap extends JsonElement {
    /**
     * Insertion order is kept, so deepCopy rebuilds the members in the same order.
     */
    public final LinkedTreeMap map = new LinkedTreeMap(false);

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof NodeMap) && ((NodeMap) obj).map.equals(this.map));
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    // Copies every child as well, as Gson's JsonObject does.
    @Override
    public final NodeMap deepCopy() {
        NodeMap copy = new NodeMap();
        for (Object o : this.map.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) o;
            copy.map.put(entry.getKey(), ((JsonElement) entry.getValue()).deepCopy());
        }
        return copy;
    }

    public final JsonElement getChild(String key) {
        // Returns null for a missing key; a stored value that is not a JsonElement makes the cast
        // throw.
        return (JsonElement) this.map.get(key);
    }
}
