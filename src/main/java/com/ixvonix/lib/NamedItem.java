/*
 * Contract for objects whose name can be read and set, plus a reset operation.
 */
package com.ixvonix.lib;

public interface NamedItem {
    String getName();

    void reset();

    void setName(String str);
}
