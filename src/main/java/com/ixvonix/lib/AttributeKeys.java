/*
 * Holds one shared AttributeKey constant, created once when the class initializes.
 */
package com.ixvonix.lib;

public abstract class AttributeKeys {
    public static final AttributeKey bodyTypeKey = new AttributeKey("BodyTypeAttributeKey");
}
