package com.ixvonix.lib;

/**
 * Small named keys of several library copies: kind 11 a marker symbol (NULL, DONE, ...) known by
 * its name, kind 5 the download namespace config (namespace, tag, directory); others carry the
 * ad request agent or a pipeline phase's name.
 */
public final class ConfigKey {
    public final String name;
    public final int kind;
    public String namespace;
    public String tag;
    public String directory;
    public String requestAgent;

    public ConfigKey(int kind) {
        this(null, kind);
    }

    public ConfigKey(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "<" + this.name + ">";
    }
}
