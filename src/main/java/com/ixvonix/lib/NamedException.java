/*
 * Final exception type that only forwards its name to the NamedBase constructor.
 */
package com.ixvonix.lib;

public final class NamedException extends NamedBase {
    public NamedException(String name) {
        super(name);
    }
}
