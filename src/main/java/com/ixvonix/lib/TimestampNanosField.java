/*
 * Property reference over Firebase Timestamp: get casts its argument to Timestamp and boxes its
 * int field c; NANOSECONDS is the shared instance.
 */
package com.ixvonix.lib;

import com.google.firebase.Timestamp;

public final class TimestampNanosField extends PropertyGetterRef {
    public static final TimestampNanosField NANOSECONDS = new TimestampNanosField("nanoseconds", 0, "getNanoseconds()I", Timestamp.class);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((Timestamp) obj).c);
    }

    public TimestampNanosField(String str, int i, String str2, Class cls) {
        super(str, i, str2, cls);
    }
}
