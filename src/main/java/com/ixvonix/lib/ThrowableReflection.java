/*
 * Finds Throwable's public addSuppressed(Throwable) method once, when the class loads, and keeps
 * it in a static field for reflective calls.
 */
package com.ixvonix.lib;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableReflection {
    public static final Method addSuppressedMethod;

    static {
        Method result;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        search:
        {
            // A match needs both the name and exactly one parameter of type Throwable, so
            // overloads with other signatures are skipped.
            for (Method method : methods) {
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] paramTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(paramTypes, "getParameterTypes(...)");
                    Class<?> paramType = paramTypes.length == 1 ? paramTypes[0] : null;
                    if (Intrinsics.areEqual(paramType, Throwable.class)) {
                        result = method;
                        break search;
                    }
                }
            }

            // Reached only when the loop ends without a match. The field is then null, and callers
            // must check for null before invoking it.
            result = null;
        }

        addSuppressedMethod = result;

        for (Method method : methods) {
            if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
