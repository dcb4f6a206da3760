/*
 * Holds two mutable static int identifiers named with the srl_ prefix.
 */
package com.ixvonix.lib;

public abstract class SmartRefreshIds {
    public static int srl_component_falsify = 2131953076;
    public static int srl_content_empty = 2131953077;
}
