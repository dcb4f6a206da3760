/*
 * Abstract base for references to properties that take two receivers. invoke and the getter and
 * delegate lookups all go through it: invoke reads the value with get, while getGetter and
 * getDelegate cast getReflected() to KProperty2 and ask it.
 */
package com.ixvonix.lib;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty2;

public abstract class PropertyReference2 extends PropertyBaseImpl implements KProperty2
{

    @Override
    public final KCallable computeReflected ()
    {
        // Touching FACTORY makes ReflectionHelper initialise before use; the reference then
        // returns itself as its own reflected form.
        ReflectionHelper.FACTORY.getClass ();
        return this;
    }

    @Override
    public final Object getDelegate (Object obj, Object obj1)
    {
        return ((KProperty2)getReflected ()).getDelegate (obj, obj1);
    }

    @Override
    public final Object invoke (Object obj, Object obj1)
    {
        return get (obj, obj1);
    }

    @Override
    public final KProperty2.Getter getGetter ()
    {
        return ((KProperty2)getReflected ()).getGetter ();
    }

    /**
     * All five arguments are forwarded unchanged to PropertyBaseImpl.
     */
    public PropertyReference2 (Object object, Class class1, String s, String s1, int i)
    {
        super (object, class1, s, s1, i);
    }
}
