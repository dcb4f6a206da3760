/*
 * Two separate SharedSentinel instances, first and second, each created once.
 */
package com.ixvonix.lib;

public final class SharedSentinel extends SentinelBase {

    public static final SharedSentinel first = new SharedSentinel();

    public static final SharedSentinel second = new SharedSentinel();
}
