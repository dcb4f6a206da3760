/*
 * Serial form of an immutable map. The constructor copies the entries into parallel key and value
 * arrays, with index i of each holding one entry, so the stream holds only the two arrays. On
 * deserialization, readResolve rebuilds a map from them with a MapBuilder.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public final class SerializedImmutableMap implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] keys;
    public final Object[] values;

    public SerializedImmutableMap(ImmutableMapBase map) {
        // Both arrays are sized from the map's size and filled in the map's iteration order.
        Object[] objArr = new Object[((ArrayBackedMap) map).size];
        Object[] objArr2 = new Object[objArr.length];
        Iterator it = map.entrySet().elementIterator();
        int r2 = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            objArr[r2] = entry.getKey();
            objArr2[r2] = entry.getValue();
            r2++;
        }
        this.keys = objArr;
        this.values = objArr2;
    }

    /**
     * Java serialization calls this after reading and uses the returned map in place of this
     * object.
     */
    public final Object readResolve() {
        Object[] objArr = this.keys;
        boolean isSet = ((Object) objArr) instanceof ImmutableSetBase;
        Object[] objArr2 = this.values;
        if (!isSet) {
            MapBuilder builder = new MapBuilder(objArr.length);
            for (int r1 = 0; r1 < objArr.length; r1++) {
                // Pairs go back in array order, so key i is matched again with value i.
                builder.put(objArr[r1], objArr2[r1]);
            }
            return builder.build();
        }
        ImmutableSetBase immutableSet = (ImmutableSetBase) (Object) objArr;
        ValueCollection valueCollection = (ValueCollection) (Object) objArr2;
        MapBuilder builder2 = new MapBuilder(immutableSet.size());
        Iterator it = immutableSet.elementIterator();
        Iterator it2 = valueCollection.elementIterator();
        while (it.hasNext()) {
            builder2.put(it.next(), it2.next());
        }
        return builder2.build();
    }
}
