/*
 * Chained writer interface: each write returns a ValueWriter so calls can be strung together, and
 * any write may throw IOException.
 */
package com.ixvonix.lib;

import java.io.IOException;

public interface ValueWriter {

    ValueWriter writeBoolean(boolean thing) throws IOException;

    ValueWriter add(String value) throws IOException;

}
