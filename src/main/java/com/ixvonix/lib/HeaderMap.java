/*
 * Declares read access to named headers: single or all values per name, name sets, entry iteration
 * and two flags.
 */
package com.ixvonix.lib;

import java.util.List;
import java.util.Set;

public interface HeaderMap {
    List getValues(String name);

    String get(String name);

    Set keySet();

    void forEachEntry(SuspendFunction2 action);

    boolean isEmpty();

    Set names();

    boolean isTrusted();
}
