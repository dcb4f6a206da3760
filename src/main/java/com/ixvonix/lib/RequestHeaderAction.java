/*
 * Two-argument Kotlin lambda whose behaviour is chosen by classId, with target holding the object
 * each variant writes to. Variant 0 adds one header to an HttpURLConnection, and variants 1 to 3
 * pass their arguments to other targets. The default variant expands a header name and its value
 * list into calls on another RequestHeaderAction. Every variant returns Unit.
 */
package com.ixvonix.lib;

import java.net.HttpURLConnection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestHeaderAction extends Lambda implements Function2 {
    /**
     * Selects the variant. The target must have the type that variant casts it to, or invoke
     * throws ClassCastException.
     */
    public final int classId;
    public final Object target;

    public RequestHeaderAction(Object target, int classId) {
        super(2);
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (classId) {
            case 0: {
                String key = (String) obj;
                String value = (String) obj2;
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                ((HttpURLConnection) target).addRequestProperty(key, value);
                return unit;
            }
            case 1: {
                String name = (String) obj;
                Integer num = (Integer) obj2;
                com.facebook.internal.O.R(new com.facebook.A(12, num, (List) target));
                return unit;
            }
            case 2: {
                String name = (String) obj;
                List iterable = (List) obj2;
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(iterable, "values");
                ((com.facebook.shimmer.c) target).j((Iterable) iterable, name);
                return unit;
            }
            case 3: {
                String key = (String) obj;
                List iterable2 = (List) obj2;
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(iterable2, "values");
                ((HeaderHolder) target).headers.j((Iterable) iterable2, key);
                return unit;
            }
            default: {
                String key = (String) obj;
                List values = (List) obj2;
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(values, "values");
                List headerNames = HeaderNames.list;
                // Content headers are skipped; listed headers are passed value by value, the rest joined.
                if (!"Content-Length".equals(key) && !"Content-Type".equals(key)) {
                    // Keys listed in HeaderRules.splitHeaders send each value as its own call; for
                    // example, values ["a","b"] produce two calls.
                    boolean splitValues = HeaderRules.splitHeaders.contains(key);
                    RequestHeaderAction addHeader = (RequestHeaderAction) target;
                    if (splitValues) {
                        for (String value : (List<String>) values) {
                            addHeader.invoke(key, value);
                        }
                    } else {
                        // Other keys are joined into one value: ["a","b"] becomes "a,b", and for
                        // Cookie, ["x=1","y=2"] becomes "x=1; y=2". A limit of -1 means no
                        // truncation, so the "..." marker never appears.
                        String separator = "Cookie".equals(key) ? "; " : ",";
                        addHeader.invoke(key, CollectionsKt.joinToString((Iterable) values, separator, "", "", -1, "...", null));
                    }
                }
                return unit;
            }
        }
    }
}
