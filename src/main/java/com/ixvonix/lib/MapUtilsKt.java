/*
 * Static helpers that build and convert maps from Kotlin Pairs. The builders size the new map with
 * MapsKt.mapCapacity and fill it through putPairs. The converters choose an empty, a singleton or
 * a LinkedHashMap result by size. Wherever keys repeat, a later pair's value replaces an earlier
 * one.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapUtilsKt {
    /**
     * Delegates to MapsKt.getValue, which throws NoSuchElementException when the key is missing;
     * the key comes first and the map second.
     */
    public static Object getValueOr(Object obj, Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return kotlin.collections.MapsKt.getValue(map, obj);
    }

    public static HashMap hashMapOf(Pair... keyValuePairArr) {
        // mapCapacity turns the pair count into an initial capacity large enough that filling the
        // map needs no resize.
        HashMap map = new HashMap(MapsKt.mapCapacity(keyValuePairArr.length));
        putPairs(map, keyValuePairArr);
        return map;
    }

    public static Map mapOf(Pair... keyValuePairArr) {
        // No pairs gives the shared empty map rather than a new LinkedHashMap. Otherwise insertion
        // order is kept, and a repeated key keeps its first position but takes the last value:
        // (a,1), (b,2), (a,3) gives {a=3, b=2}.
        if (keyValuePairArr.length <= 0) {
            return MapsKt.emptyMap();
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(keyValuePairArr.length));
        putPairs(linkedHashMap, keyValuePairArr);
        return linkedHashMap;
    }

    /**
     * Unlike mapOf, this returns a new mutable LinkedHashMap even when no pairs are given.
     */
    public static LinkedHashMap linkedMapOf(Pair... keyValuePairArr) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(keyValuePairArr.length));
        putPairs(linkedHashMap, keyValuePairArr);
        return linkedHashMap;
    }

    /**
     * Size 0 gives the empty map and size 1 a singleton copy; any larger size returns the same
     * LinkedHashMap instance without a copy, so later changes to the argument show through.
     */
    public static final Map optimizeReadOnlyMap(LinkedHashMap linkedHashMap) {
        Map map = linkedHashMap;
        int size = linkedHashMap.size();
        if (size != 0) {
            if (size == 1) {
                map = MapsKt.toSingletonMap(linkedHashMap);
            }
            return map;
        }
        return MapsKt.emptyMap();
    }

    /**
     * Entries of map2 replace entries of map that have equal keys; the result is a new map and
     * neither input changes.
     */
    public static LinkedHashMap plusMap(Map map, Map map2) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(map2, "map");
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.putAll(map2);
        return linkedHashMap;
    }

    /**
     * An empty map yields a singleton from MapsKt.mapOf; otherwise the pair goes into a
     * LinkedHashMap copy, replacing any value for the same key.
     */
    public static Map plusPair(Map map, Pair keyValuePair) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        if (map.isEmpty()) {
            return MapsKt.mapOf(keyValuePair);
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.put(keyValuePair.getFirst(), keyValuePair.getSecond());
        return linkedHashMap;
    }

    public static final void putPairs(HashMap hashMap, Pair[] keyValuePairArr) {
        for (Pair keyValuePair : keyValuePairArr) {
            hashMap.put(keyValuePair.getFirst(), keyValuePair.getSecond());
        }
    }

    /**
     * Walks the entries once, giving the empty list for none, a one-element list for one, and
     * otherwise an ArrayList sized to the map; the hasNext check after the size test covers an
     * iterator that yields nothing.
     */
    public static List toPairList(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        int size = map.size();
        EmptyList emptyList = EmptyList.INSTANCE;
        if (size == 0) {
            return emptyList;
        }
        Iterator it = map.entrySet().iterator();
        if (!it.hasNext()) {
            return emptyList;
        }
        Map.Entry entry = (Map.Entry) it.next();
        if (!it.hasNext()) {
            return kotlin.collections.CollectionsKt.listOf(new Pair(entry.getKey(), entry.getValue()));
        }
        ArrayList arrayList = new ArrayList(map.size());
        arrayList.add(new Pair(entry.getKey(), entry.getValue()));
        while (true) {
            Map.Entry entry2 = (Map.Entry) it.next();
            arrayList.add(new Pair(entry2.getKey(), entry2.getValue()));
            if (!it.hasNext()) {
                return arrayList;
            }
        }
    }

    /**
     * Size 0 gives the empty map, size 1 a singleton from MapsKt.mapOf, and larger lists an
     * insertion-ordered LinkedHashMap in which later duplicate keys win.
     */
    public static Map toMapFromPairs(ArrayList arrayList) {
        int size = arrayList.size();
        if (size != 0) {
            if (size != 1) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(arrayList.size()));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Pair keyValuePair = (Pair) it.next();
                    linkedHashMap.put(keyValuePair.getFirst(), keyValuePair.getSecond());
                }
                return linkedHashMap;
            }
            return MapsKt.mapOf((Pair) arrayList.get(0));
        }
        return MapsKt.emptyMap();
    }

    /**
     * Size 1 becomes a singleton copy and larger maps a LinkedHashMap copy, so the result never
     * shares storage with the argument.
     */
    public static Map toMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        int size = map.size();
        if (size != 0) {
            return size != 1 ? copyToLinkedMap(map) : MapsKt.toSingletonMap(map);
        }
        return MapsKt.emptyMap();
    }

    public static LinkedHashMap copyToLinkedMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return new LinkedHashMap(map);
    }
}
