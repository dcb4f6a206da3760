/*
 * Abstract subclass that passes all five constructor arguments unchanged to PropertyDelegateBase.
 */
package com.ixvonix.lib;

public abstract class BaseKeyedProperty extends PropertyDelegateBase {
    public BaseKeyedProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
