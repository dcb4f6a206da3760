/*
 * Gives access to a single shared instance created eagerly; it holds no state.
 */
package com.ixvonix.lib;

public final class InstanceHolder {

    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
