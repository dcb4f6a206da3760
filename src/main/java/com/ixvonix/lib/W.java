package com.ixvonix.lib;

/**
 * The state of a future (also the monitor that guards it): its value once set (b), its listeners
 * (c) and its waiting threads (d).
 */
public class W {
    public volatile Object b;
    public volatile J c;
    public volatile V d;
}
