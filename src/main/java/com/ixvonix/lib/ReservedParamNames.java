package com.ixvonix.lib;

public abstract class ReservedParamNames {
    /**
     * Built once at class load and shared by every user.
     */
    public static final TaskHandler2 NAMES = TaskHandler2.jsonEscapedOptions(new String[]{"nm", "hd", "it"});
}
