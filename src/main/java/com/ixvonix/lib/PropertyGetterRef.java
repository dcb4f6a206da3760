/*
 * Acts as a property reference with no bound receiver, whose get reads the value by calling the
 * getter with the given receiver.
 */
package com.ixvonix.lib;

public class PropertyGetterRef extends PropertyReference {

    public PropertyGetterRef(String name, int flags, String signature, Class owner) {
        super(CallableReferenceBase.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }
}
