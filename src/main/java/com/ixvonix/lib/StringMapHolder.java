/*
 * Pairs a mutable String key with a HashMap of parameters; both start null.
 */
package com.ixvonix.lib;

import java.util.HashMap;

public final class StringMapHolder {

    public String key;

    public HashMap params;
}
