/*
 * Builds Kotlin KClass and KType objects for Java classes. The static block uses kotlin-reflect's
 * ReflectionFactoryImpl when it can be loaded and instantiated, and falls back to the plain
 * ReflectionFactory otherwise. createType hands the chosen factory a ClassReference with no type
 * arguments.
 */
package com.ixvonix.lib;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class ReflectionHelper {

    public static final ReflectionFactory FACTORY;

    public static final KClass[] EMPTY_KCLASSES;

    static {
        ReflectionFactory reflectionFactory = null;
        try {
            // Any of the caught failures leaves the factory null, and null selects the fallback
            // below.
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }

        FACTORY = reflectionFactory != null ? reflectionFactory : new ReflectionFactory();
        EMPTY_KCLASSES = new KClass[0];
    }

    /**
     * Each call returns a new ClassReference. The two getters delegate here, so nothing is cached.
     */
    public static ClassReference createKClass(Class type) {
        return new ClassReference(type);
    }

    public static KClass getKotlinClass(Class type) {
        return createKClass(type);
    }

    public static KClass getOrCreateKotlinClass(Class type) {
        return createKClass(type);
    }

    public static KType createType(Class type) {
        ClassReference kClass = ReflectionHelper.createKClass(type);
        List emptyList = Collections.emptyList();
        // false marks the type non-nullable. For example, String.class gives String, not String?.
        return FACTORY.typeOf(kClass, emptyList, false);
    }
}
