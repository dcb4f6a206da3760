package com.ixvonix.lib;

public abstract class JsonFieldOptions {

    /**
     * These five short JSON keys form the option table, in this order.
     */
    public static final TaskHandler2 NAMES = TaskHandler2.jsonEscapedOptions("nm", "p", "s", "hd", "d");
}
