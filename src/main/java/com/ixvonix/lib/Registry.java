package com.ixvonix.lib;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named factories, filled as the bindings are declared.
 */
public final class Registry {
    public final Map entries = new LinkedHashMap();
}
