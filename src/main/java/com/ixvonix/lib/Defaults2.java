/*
 * Holds two shared instances, and fullRange builds a fresh Span from 0 to Long.MAX_VALUE on each
 * call.
 */
package com.ixvonix.lib;

public final class Defaults2
{
    public static final AppUtils2 primaryLock = new AppUtils2(21);
    public static final Analytics secondaryLock = new Analytics(21);

    public static Span fullRange()
    {
        return new Span(0L, Long.MAX_VALUE);
    }
}
