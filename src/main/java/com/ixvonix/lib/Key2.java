package com.ixvonix.lib;

/** Name under which a definition is bound in the registry. */
public final class Key2 {
    public final String name;

    public Key2(String name) {
        this.name = name;
    }
}
