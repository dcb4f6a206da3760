/*
 * Base for zero-receiver property references. invoke() reads the value through get(), while the
 * delegate and getter come from the reflected property that getReflected() returns.
 */
package com.ixvonix.lib;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

public abstract class ReflectiveProperty0 extends PropertyBaseImpl implements KProperty0 {
    public ReflectiveProperty0(Object obj, Class cls, String name, String signature, int i) {
        super(obj, cls, name, signature, i);
    }

    @Override
    public final KCallable computeReflected() {
        // Touches the factory only as a null check, then returns this, so the reference serves as
        // its own reflected callable.
        ReflectionHelper.FACTORY.getClass();
        return this;
    }

    @Override // kotlin.reflect.KProperty0
    public final Object getDelegate() {
        return ((KProperty0) getReflected()).getDelegate();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return get();
    }

    @Override // kotlin.reflect.KProperty0, kotlin.reflect.KProperty
    public final KProperty0.Getter getGetter() {
        return ((KProperty0) getReflected()).getGetter();
    }
}
