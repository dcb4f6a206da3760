/*
 * Abstract serializable base whose subclasses share serialVersionUID 2.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public abstract class BaseSerializable implements Serializable {
    private static final long serialVersionUID = 2;
}
