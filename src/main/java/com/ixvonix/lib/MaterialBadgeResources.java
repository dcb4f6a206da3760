/*
 * Holds the badge content-description resource id in a non-final static field, set when the class
 * initialises.
 */
package com.ixvonix.lib;

public abstract class MaterialBadgeResources {
    public static int mtrl_badge_content_description;

    static {
        mtrl_badge_content_description = 2131820553;
    }
}
