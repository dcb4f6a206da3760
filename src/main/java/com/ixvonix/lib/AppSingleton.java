package com.ixvonix.lib;

/** A process-wide object, created once on first use (KindDispatcher.getBInstance). */
public final class AppSingleton {
    public static AppSingleton instance;
}
