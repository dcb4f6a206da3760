/*
 * Two-argument function object with three bodies picked by kind. Kind 0 only checks that both
 * arguments are non-null and returns Unit. Kind 1 looks up a serializer for a generic class from
 * its type arguments. Kind 2 does the same but wraps a found serializer so it accepts null.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModuleKt;

public final class SerializerLambda extends Lambda<Object> implements SuspendFunction2 {
    /**
     * Each instance passes arity 2 to Lambda; only the kind differs.
     */
    public static final SerializerLambda NO_OP = new SerializerLambda(2, 0);
    public static final SerializerLambda SERIALIZER_LOOKUP = new SerializerLambda(2, 1);
    public static final SerializerLambda SERIALIZER_OR_NULL = new SerializerLambda(2, 2);
    // Selects which of the lambda bodies below runs.
    public final int kind;

    public SerializerLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // com.ixvonix.lib.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 or 1 takes the default branch, so kind 2 and any larger value both
        // build the nullable serializer.
        switch (this.kind) {
            case 0:
                TaskItemRef receiver = (TaskItemRef) obj;
                ScrollRequest scrollRequest = (ScrollRequest) obj2;
                Intrinsics.checkNotNullParameter(receiver, "$this$null");
                Intrinsics.checkNotNullParameter(scrollRequest, "it");
                return Unit.INSTANCE;
            case 1:
                KClass clazz = (KClass) obj;
                List types = (List) obj2;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                // Serializers for the type arguments are resolved against an empty module with the
                // flag set to true; a null list then fails the checkNotNull below.
                List serializers = kotlinx.serialization.SerializersKt.serializersForParameters(SerializersModuleKt.getEmptySerializersModule(), types, true);
                Intrinsics.checkNotNull(serializers);
                // The supplier reads the classifier of the first type argument, so it throws if it
                // is called with an empty types list.
                return kotlinx.serialization.SerializersKt.parametrizedSerializerOrNull(clazz, serializers, () -> ((kotlin.reflect.KType) types.get(0)).getClassifier());
            default:
                KClass clazz2 = (KClass) obj;
                List types2 = (List) obj2;
                Intrinsics.checkNotNullParameter(clazz2, "clazz");
                Intrinsics.checkNotNullParameter(types2, "types");
                List serializers2 = kotlinx.serialization.SerializersKt.serializersForParameters(SerializersModuleKt.getEmptySerializersModule(), types2, true);
                Intrinsics.checkNotNull(serializers2);
                KSerializer serializer = kotlinx.serialization.SerializersKt.parametrizedSerializerOrNull(clazz2, serializers2, () -> ((kotlin.reflect.KType) types2.get(0)).getClassifier());
                // A missing serializer stays null instead of being wrapped.
                if (serializer != null) {
                    return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
                }
                return null;
        }
    }
}
