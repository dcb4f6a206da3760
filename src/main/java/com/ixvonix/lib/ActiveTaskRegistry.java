/*
 * Holds one process-wide raw HashSet that any class can reach through a static field.
 */
package com.ixvonix.lib;

import java.util.HashSet;

public final class ActiveTaskRegistry {
    public static final HashSet registry = new HashSet();
}
