package com.ixvonix.lib;

/**
 * Option sets built once, at class load, from fixed JSON key names.
 */
public abstract class JsonNameLists {
    public static final TaskHandler2 colorKeyNames = TaskHandler2.jsonEscapedOptions("fc", "sc", "sw", "t");
    public static final TaskHandler2 shortNames = TaskHandler2.jsonEscapedOptions("a");
}
