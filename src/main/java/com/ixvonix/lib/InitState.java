package com.ixvonix.lib;

/** One-time guard of a database's defaults: checked and set under its lock. */
public final class InitState {
    public final Object lock = new Object();
    public boolean initialized;
}
