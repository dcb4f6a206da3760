/*
 * Exposes a Gson LinkedTreeMap as a live Set: clear and remove write through to the map, and size
 * reads the map's size field. Lookups use the map's find with creation turned off, and a
 * ClassCastException from comparing an incompatible key counts as not found. Iteration is handed
 * to MapEntryIterator2, which is given 0 or 1 to match kind.
 */
package com.ixvonix.lib;

import com.google.gson.internal.LinkedTreeMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/** Kind 0 is the entry set of the map, any other kind is its key set. */
public final class MapEntrySetView extends AbstractSet {
  public final LinkedTreeMap map;
  public final int kind;

  public MapEntrySetView(LinkedTreeMap treeMap, int i) {
    super();
    kind = i;
    map = treeMap;
  }

  @Override
  public final void clear() {
    switch (kind) {
      case 0:
        map.clear();
        return;
      default:
        map.clear();
        return;
    }
  }

  @Override
  public final boolean contains(Object obj) {
    switch (kind) {
      case 0: {
        boolean bl = false;
        // An entry matches only if its key is non-null and found in the map and the stored value
        // equals the entry's value by Objects.equals, so a null value matches a null value; any
        // object that is not an entry gives false.
        if (obj instanceof Map.Entry) {
          Map.Entry entry = (Map.Entry) obj;
          LinkedTreeMap treeMap2 = map;
          Object key = entry.getKey();
          MapNode nodeTree = null;
          if (key != null) {
            try {
              nodeTree = treeMap2.find(key, false);
            } catch (ClassCastException e) {
              nodeTree = null;
            }
          }
          if ((nodeTree != null) && Objects.equals(nodeTree.value, entry.getValue()))
            bl = true;
        }
        return bl;
      }
      default:
        return map.containsKey(obj);
    }
  }

  @Override
  public final Iterator iterator() {
    switch (kind) {
      case 0:
        return new MapEntryIterator2(map, 0);
      default:
        return new MapEntryIterator2(map, 1);
    }
  }

  @Override
  public final boolean remove(Object obj) {
    switch (kind) {
      case 0: {
        boolean bl = false;
        if (obj instanceof Map.Entry) {
          Map.Entry entry = (Map.Entry) obj;
          LinkedTreeMap treeMap2 = map;
          Object key = entry.getKey();
          MapNode nodeTree = null;
          if (key != null) {
            try {
              nodeTree = treeMap2.find(key, false);
            } catch (ClassCastException e) {
              nodeTree = null;
            }
          }
          // If the values differ the node is dropped, so an entry with the right key but another
          // value leaves the map unchanged and the method returns false.
          nodeTree = ((nodeTree != null) && Objects.equals(nodeTree.value, entry.getValue()))
              ? nodeTree : null;
          if (nodeTree != null) {
            bl = true;
            treeMap2.removeNode(nodeTree, true);
          }
        }
        return bl;
      }
      default: {
        LinkedTreeMap treeMap = map;
        MapNode nodeTree = null;
        // A null key is never looked up and always yields false.
        if (obj != null) {
          try {
            nodeTree = treeMap.find(obj, false);
          } catch (ClassCastException e) {
            // a key of an incompatible type is simply not present
          }
        }
        if (nodeTree != null)
          treeMap.removeNode(nodeTree, true);
        if (nodeTree != null)
          return true;
        return false;
      }
    }
  }

  @Override
  public final int size() {
    switch (kind) {
      case 0:
        return map.size;
      default:
        return map.size;
    }
  }
}
