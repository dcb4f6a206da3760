/*
 * Abstract AdWrapper subtype that passes its name and subtitle flag straight through.
 */
package com.ixvonix.lib;

public abstract class NamedOption extends AdWrapper {
    public NamedOption(String name, boolean hasSubtitle) {
        super(name, hasSubtitle);
    }
}
